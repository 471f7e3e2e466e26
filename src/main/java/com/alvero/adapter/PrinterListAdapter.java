/*
 * Shows each PrinterListProp as a row with its name, connection fields and a paired or unpaired
 * label. getView inflates the row layout on first use, caches its three text views in a
 * ListViewHolder kept as the row's tag, and then calls setDataFunction with the item at that
 * position. ListViewHolder is an inner class, so it can read the adapter's context when it loads
 * string resources.
 */
package com.alvero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvero.R;
import com.alvero.bean.PrinterListProp;

import java.util.List;

public class PrinterListAdapter extends BaseAdapter {

    private static String tag = "PrinterListAdapter1111";

    private List<PrinterListProp> printerListPropList;
    private Context mContext;

    public PrinterListAdapter(List<PrinterListProp> printerListPropList, Context mContext){
        this.mContext = mContext;
        this.printerListPropList = printerListPropList;
    }

    @Override
    public int getCount() {
        return printerListPropList.size();
    }

    @Override
    public Object getItem(int position) {
        return printerListPropList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder vh;

        // The holder is built only for a new row; a recycled convertView already carries its
        // holder as the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_list_details_itml, null);
            vh = new ListViewHolder();
            vh.tvBtName = convertView.findViewById(R.id.tv_bt_name);
            vh.tvBtAddre = convertView.findViewById(R.id.tv_bt_addre);
            vh.tvMacInfo = convertView.findViewById(R.id.tv_mac_info);

            convertView.setTag(vh);
        } else {
            vh = (ListViewHolder) convertView.getTag();
        }

        // Binding runs on every call, including recycled rows, so text left over from a previous
        // position is overwritten.
        vh.setDataFunction(printerListPropList.get(position));
        return convertView;
    }

    /**
     * Non-static inner class, so each holder is tied to its adapter and can use mContext in
     * setDataFunction.
     */
    public class ListViewHolder{
        protected TextView tvBtName;
        protected TextView tvBtAddre;
        protected TextView tvMacInfo;

        public void setDataFunction(PrinterListProp printerListProp){
            tvBtName.setText(printerListProp.getPrinterName() + " ");
            tvBtAddre.setText(printerListProp.getConnectFields());
            // isPair() is folded into 1 or 2, so the default branch is never reached: true shows
            // R.string.paired and false shows R.string.unpaired.
            int isConnectState = (printerListProp.isPair()) ? 1 : 2;

            switch (isConnectState){
                case 1://配对/已绑定
                    tvMacInfo.setText(mContext.getResources().getString(R.string.paired));
                    break;
                case 2://未配对
                    tvMacInfo.setText(mContext.getResources().getString(R.string.unpaired));
                    break;
                default:
                    break;
            }
        }
    }


}
