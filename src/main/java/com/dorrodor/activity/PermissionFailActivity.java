/*
 * Shows a screen after a permission is refused. The back button simply closes it. The submit
 * button opens the system's app-details settings for this package, then closes the screen.
 */
package com.dorrodor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dorrodor.R;

/**
 * 权限获取失败页：返回，或前往应用设置页开启权限
 */
public class PermissionFailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place before the window and its decor
        // are created.
        setTheme(R.style.PermissionFailTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_fail);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
            finish();
        });
    }
}
