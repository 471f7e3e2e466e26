/*
 * Shows one RecyclerView row per FileBean, with its name and an icon picked from the name's
 * ending. Each bind stores the position as the row's tag, and a click listener attached once per
 * holder reads that tag to report ViewName.ITEM and the position. addItem and removeItem change
 * the shared list and notify the affected range, so later rows are rebound with fresh position
 * tags.
 */
package com.alvero.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvero.R;
import com.alvero.bean.FileBean;

import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private TextView mView;

        public ViewHolder(View v) {
            super(v);
            mImageView = v.findViewById(R.id.img_select);
            mView = v.findViewById(R.id.txt_item_name);
        }
    }

    private List<FileBean> mList;

    public enum ViewName {
        TXT, BUTTON, ITEM
    }

    public FileListAdapter(List<FileBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.e("1111", this.getClass().getName());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_file_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The position comes from the tag set in onBindViewHolder, so it follows rebinding; with
        // no listener set, clicks are ignored.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerItemClickListener != null) {
                    onRecyclerItemClickListener.onItemClick(v, ViewName.ITEM, (int) v.getTag());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String mString = mList.get(position).getName();
        holder.itemView.setTag(position);
        holder.mView.setTag(position);
        holder.mView.setText(mString);
        // The match is case-sensitive on the end of the name, so "a.PDF" gets the no-file icon;
        // "docx" needs its own check as it does not end in "doc".
        if (mString.endsWith("pdf")) {
            holder.mImageView.setImageResource(R.drawable.pdf_64);
        } else if (mString.endsWith("doc") || mString.endsWith("docx")) {
            holder.mImageView.setImageResource(R.drawable.word_64);
        } else
            holder.mImageView.setImageResource(R.drawable.nofile_64);
        holder.mImageView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Example: with 5 items, addItem at 2 makes 6 and rebinds positions 2 to 5 so their tags move
     * up by one; a position above the size throws from List.add.
     */
    public void addItem(FileBean bean, int position) {
        mList.add(position, bean);
        notifyItemInserted(position);
        if (position != mList.size()) {
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    public void removeItem(int position) {
        // A position at or past the end is ignored. Removing 2 from 6 items leaves 5 and rebinds 2
        // to 4; removing the last item skips the range update, as no rows follow.
        if (mList.size() > position) {
            mList.remove(position);
            notifyItemRemoved(position);
            if (position != mList.size()) {
                notifyItemRangeChanged(position, mList.size() - position);
            }
        }
    }

    public void setItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    //列表项点击回调接口
    public interface OnRecyclerItemClickListener {
        void onItemClick(View view, ViewName key, int position);
    }
}
