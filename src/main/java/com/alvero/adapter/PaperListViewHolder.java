/*
 * Caches the views of one paper-size row and fills them from a PaperListProp, with name, width and
 * height each behind a localized label. The edit layout's visibility follows isEdit, and the
 * default flag sets the image, radio button and default label together.
 */
package com.alvero.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvero.R;
import com.alvero.bean.PaperListProp;

public class PaperListViewHolder {

	protected RelativeLayout lyItemEditPaperContent;
	protected RelativeLayout lyItemEditDelDefault;
	protected ImageView ivPaperImage;
	protected ImageView ivEditPaperImage;
	protected TextView tvPapername;
	protected TextView tvPaperWidth;
	protected TextView tvPaperHeight;
	protected TextView tvDefaultPrinter;
	protected RadioButton rbIsdefault;
	protected TextView tvPaperDelete;
	protected Context mContext;

	public PaperListViewHolder(Context context) {
		this.mContext=context;
	}
	
	public void setPaperFunction(PaperListProp papList) {
		String pname = this.mContext.getResources().getString(R.string.paper_name);
		String pwidth = this.mContext.getResources().getString(R.string.paper_width);
		String pheight = this.mContext.getResources().getString(R.string.paper_height);
		String paperName=papList.getPaperName();
		String paperNameCut;
		// Names over 10 characters are cut to their first 9 plus "...", so "A4 Landscape" shows as
		// "A4 Landsc..."; a name of exactly 10 is kept whole.
		if (paperName.length()>10){
			 paperNameCut= paperName.substring(0,9)+"...";
		} else {
			paperNameCut=paperName;
		}

		this.tvPapername.setText(pname+paperNameCut);
		this.tvPaperWidth.setText(pwidth+papList.getPaperWidth());
		this.tvPaperHeight.setText(pheight+papList.getPaperHight());

		if(papList.isEdit()){
			this.lyItemEditDelDefault.setVisibility(View.VISIBLE);
		}else{
			this.lyItemEditDelDefault.setVisibility(View.GONE);
			
		}

		// Each branch sets all three views, so a recycled row never keeps another paper's default
		// state.
		if(papList.isDefault()){
			//默认图片
			this.ivPaperImage.setImageResource(R.mipmap.setting_paper_default);
			this.rbIsdefault.setChecked(true);
			this.tvDefaultPrinter.setVisibility(View.VISIBLE);
		}else{
			this.ivPaperImage.setImageResource(R.mipmap.setting_paper_undefault);
			this.rbIsdefault.setChecked(false);
			this.tvDefaultPrinter.setVisibility(View.GONE);
		}
	}

}
