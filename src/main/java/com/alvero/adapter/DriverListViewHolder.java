/*
 * Caches the views of one printer row and fills them from a PrinterListProp.
 * DriverManageListAdapter creates it, sets its protected fields from the inflated row and calls
 * setDriverFunction on every bind. Because rows are recycled, each call sets every text,
 * visibility and check state it touches.
 */
package com.alvero.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvero.R;
import com.alvero.bean.PortType;
import com.alvero.bean.PrinterListProp;

public class DriverListViewHolder {

	protected RelativeLayout lyItemEditDriverContent;
	protected RelativeLayout lyDriverDelDefault;
	protected ImageView ivDriverImage;
	protected ImageView ivEditDriverImage;
	protected TextView tvDrivername;
	protected TextView tvDriverPrintName;
	protected TextView tvDriverPort;
	protected TextView tvDriverProp;
	protected TextView tvDefaultPrinter;
	protected RadioButton rbIsdefault;
	protected TextView tvPaperDelete;
	protected Context mContext;

	public DriverListViewHolder(Context context) {
		this.mContext=context;
	}

	public void setDriverFunction(PrinterListProp driverList) {
		// These localized labels are prefixes, each joined with its matching value below, such as
		// the name label plus the printer name.
		String drivername = this.mContext.getResources().getString(R.string.driver_name);
		String port = this.mContext.getResources().getString(R.string.driver_port);
		String mac = this.mContext.getResources().getString(R.string.driver_mac);
		String bluetooth = this.mContext.getResources().getString(R.string.bluetooth);

		this.tvDrivername.setText(driverList.getPrinterAliasName());
		this.tvDriverPrintName.setText(drivername+driverList.getPrinterName());
		// getPortType() must not be null. Port and property texts are written only for BT; for
		// other port types they are cleared, so a reused row shows no other printer's port.
		if(driverList.getPortType().equals(PortType.BT)){
			this.tvDriverPort.setText(port+bluetooth);
			this.tvDriverProp.setText(mac+driverList.getConnectFields());
		}else{
			this.tvDriverPort.setText("");
			this.tvDriverProp.setText("");
		}

		// This layout holds both the default radio button and the delete text, so hiding it hides
		// both.
		if(driverList.isEdit()){
			this.lyDriverDelDefault.setVisibility(View.VISIBLE);
		}else{
			this.lyDriverDelDefault.setVisibility(View.GONE);
			
		}

		// Both branches set the image, checked state and label visibility, so a recycled row keeps
		// nothing from its previous printer; only the checked state differs between them.
		if(driverList.isDefault()){
			this.ivDriverImage.setImageResource(R.mipmap.setting_driver_undefault);
			this.rbIsdefault.setChecked(true);
			this.tvDefaultPrinter.setVisibility(View.GONE);
		}else{
			this.ivDriverImage.setImageResource(R.mipmap.setting_driver_undefault);
			this.rbIsdefault.setChecked(false);
			this.tvDefaultPrinter.setVisibility(View.GONE);
		}
	}

}
