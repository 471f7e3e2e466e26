/*
 * Settings tab whose driver-settings row opens DriverListActivity, the printer management screen.
 */
package com.alvero.ui.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.alvero.R;

public class OtherFragment extends Fragment {
    public OtherFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_other, container, false);
        RelativeLayout lySettingDriver = view.findViewById(R.id.ly_setting_driver);
        lySettingDriver.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DriverListActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

}
