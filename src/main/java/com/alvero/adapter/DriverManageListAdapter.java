/*
 * Binds a list of PrinterListProp to ListView rows with a DriverListViewHolder kept as each row's
 * tag, so recycled rows skip inflating and view lookups. The edit icon, default radio button and
 * delete text each carry the row position as their tag and pass clicks to one
 * InnerItemOnclickListener with a ListManagement value; the listener reads v.getTag() to find the
 * printer. The list is held by reference, so the caller's changes to it show on the next
 * rebinding.
 */
package com.alvero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alvero.R;
import com.alvero.bean.ListManagement;
import com.alvero.bean.PrinterListProp;

import java.util.List;

public class DriverManageListAdapter extends BaseAdapter {

    private List<PrinterListProp> printerListPropList;

    private Context mContext;

    private static final String TAG = "DriverManageListAdapter";
    /**
     * Must be set through setOnInnerItemOnClickListener before any row is clicked, since the click
     * handlers call it without a null check.
     */
    private InnerItemOnclickListener mListener;

    public DriverManageListAdapter(List<PrinterListProp> printerListPropList,
                                   Context context) {
        this.mContext = context;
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
        // The id is the position itself, so it shifts when earlier items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DriverListViewHolder holder;
        // A null convertView means no row can be reused, so the layout is inflated and its views
        // looked up once; inner views are searched inside their own sub-layouts.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_list_driver_itml, null);
            holder = new DriverListViewHolder(mContext);
            holder.lyItemEditDriverContent = convertView.findViewById(R.id.ly_item_edit_driver_content);
            holder.lyDriverDelDefault = convertView.findViewById(R.id.ly_driver_del_default);
            holder.ivDriverImage = holder.lyItemEditDriverContent.findViewById(R.id.iv_driver_image);
            holder.ivEditDriverImage = holder.lyItemEditDriverContent.findViewById(R.id.iv_edit_driver_image);
            holder.tvDrivername = holder.lyItemEditDriverContent.findViewById(R.id.tv_drivername);
            holder.tvDriverPrintName = holder.lyItemEditDriverContent.findViewById(R.id.tv_driver_print_name);
            holder.tvDriverPort = holder.lyItemEditDriverContent.findViewById(R.id.tv_driver_port);
            holder.tvDriverProp = holder.lyItemEditDriverContent.findViewById(R.id.tv_driver_prop);
            holder.tvDefaultPrinter = holder.lyItemEditDriverContent.findViewById(R.id.tv_default_printer);
            holder.rbIsdefault = holder.lyDriverDelDefault.findViewById(R.id.rb_isdefault);
            holder.tvPaperDelete = holder.lyDriverDelDefault.findViewById(R.id.tv_paper_delete);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, stored by setTag on creation.
            holder = (DriverListViewHolder) convertView.getTag();
        }

        // 修改
        holder.ivEditDriverImage.setTag(position);
        // The position tags are reset on every bind because a recycled row's controls still hold
        // the position of the row it showed before; each bind also replaces the old listeners.
        holder.ivEditDriverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.itemClick(v, ListManagement.EDIT);
            }
        });
        // 默认
        holder.rbIsdefault.setTag(position);
        holder.rbIsdefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.itemClick(v, ListManagement.DEFAULT);
            }
        });
        //删除
        holder.tvPaperDelete.setTag(position);
        holder.tvPaperDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.itemClick(v, ListManagement.DELETE);
            }
        });
        // Overwrites whatever the recycled row showed with the item at this position.
        holder.setDriverFunction(printerListPropList.get(position));
        return convertView;
    }

    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    public interface InnerItemOnclickListener {
        void itemClick(View v, ListManagement management);
    }
}
