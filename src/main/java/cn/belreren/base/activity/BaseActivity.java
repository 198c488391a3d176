package cn.belreren.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 库内 Activity 基类
 */
public class BaseActivity extends AppCompatActivity {
}
