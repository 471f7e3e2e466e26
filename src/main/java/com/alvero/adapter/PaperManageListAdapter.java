/*
 * Backs a list view of PaperListProp entries, where each row has an edit image, a default toggle
 * and a delete text. getView inflates a row once, caches its views in a PaperListViewHolder kept
 * as the row's tag, and fetches that holder back when the row is recycled. On every bind the row
 * position is stored as the tag of the three controls. One PaperInnerItemOnclickListener, set
 * through setOnInnerItemOnClickListener, then receives the clicked view plus EDIT, DEFAULT or
 * DELETE, and can tell which row it came from.
 */
package com.alvero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alvero.R;
import com.alvero.bean.ListManagement;
import com.alvero.bean.PaperListProp;

import java.util.List;

public class PaperManageListAdapter extends BaseAdapter {

    private static final String TAG = "PrinterListAdapter1111";
    /**
     * Held by reference rather than copied, so getCount and getView read whatever the caller's
     * list contains at that moment.
     */
    private List<PaperListProp> paperListPropList;

    private Context mContext;
    private PaperInnerItemOnclickListener mListener;

    public PaperManageListAdapter(List<PaperListProp> paperListPropList, Context mContext) {
        this.mContext = mContext;
        this.paperListPropList = paperListPropList;
    }

    @Override
    public int getCount() {
        return paperListPropList.size();
    }

    @Override
    public Object getItem(int position) {
        return paperListPropList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaperListViewHolder holder = null;

        // Views are looked up only when a row is first inflated; recycled rows take the holder
        // from their tag, which is why setTag(holder) must follow the lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.activity_list_paper_itml, null);
            holder = new PaperListViewHolder(mContext);
            holder.lyItemEditPaperContent = convertView.findViewById(R.id.ly_item_edit_paper_content);
            holder.lyItemEditDelDefault = convertView.findViewById(R.id.ly_item_edit_del_default);

            // Content views are searched inside lyItemEditPaperContent and action views inside
            // lyItemEditDelDefault, so each id must sit within its own group in the layout.
            holder.ivPaperImage = holder.lyItemEditPaperContent.findViewById(R.id.iv_paper_image);
            holder.ivEditPaperImage = holder.lyItemEditPaperContent.findViewById(R.id.iv_edit_paper_image);
            holder.tvPapername = holder.lyItemEditPaperContent.findViewById(R.id.tv_papername);
            holder.tvPaperWidth = holder.lyItemEditPaperContent.findViewById(R.id.tv_paper_width);
            holder.tvPaperHeight = holder.lyItemEditPaperContent.findViewById(R.id.tv_paper_height);
            holder.tvDefaultPrinter = holder.lyItemEditPaperContent.findViewById(R.id.tv_default_printer);

            holder.rbIsdefault = holder.lyItemEditDelDefault.findViewById(R.id.rb_isdefault);
            holder.tvPaperDelete = holder.lyItemEditDelDefault.findViewById(R.id.tv_paper_delete);
            convertView.setTag(holder);

        } else {
            holder = (PaperListViewHolder) convertView.getTag();
        }


        // Tags and listeners are reset on every bind, not only at inflation, because a recycled
        // row may now show another position; a stale tag would route the click to the wrong item.
        holder.ivEditPaperImage.setTag(position);
        holder.ivEditPaperImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read when the click happens, so setOnInnerItemOnClickListener must
                // have been called by then or this call throws NullPointerException.
                mListener.itemClick(v, ListManagement.EDIT);
            }
        });

        holder.rbIsdefault.setTag(position);
        holder.rbIsdefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.itemClick(v, ListManagement.DEFAULT);
            }
        });

        holder.tvPaperDelete.setTag(position);
        holder.tvPaperDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.itemClick(v, ListManagement.DELETE);
            }
        });

        holder.setPaperFunction(paperListPropList.get(position));
        return convertView;
    }



    /** 设置回调接口 */
    public void setOnInnerItemOnClickListener(PaperInnerItemOnclickListener listener){
        this.mListener = listener;
    }
    /**
     * Implementers get the row index from (Integer) v.getTag(), since getView set each control's
     * tag to its position.
     */
    public interface PaperInnerItemOnclickListener{
        void itemClick(View v, ListManagement management);
    }
}
