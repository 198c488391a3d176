/*
 * Lets the user create or edit a weekly heating window for a water heater and saves it as a cloud
 * timer. initView reads the device, its data points and, when editing, the chosen order and the
 * full order list from the intent. initData then fills the hour and minute pickers and the
 * temperature seekbar, restoring start time, end time, weekdays and target temperature from the
 * order when editing. The title bar's right button runs finishSetting, which builds a signed
 * request holding a zero-delay setTemp action and a stop action delayed by the window length, then
 * calls addTime or modifyTime. After a successful add or delete, the screen may send an empty
 * "cATimeswitch" command to the device before closing; EventBus handlers keep the data point list
 * and mEntity current for the shown device.
 */
package cn.aldevia.vatti.ui.device.info.ewh_60y9;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding2.view.RxView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.OrderCloudBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 60Y9添加、编辑指令界面
 * @file: cn.aldevia.vatti.ui.device.info.ewh_60y9.OrderEdit60Y9Activity.java
 */
public class OrderEdit60Y9Activity extends BaseActivity
{



    /**
     * Read from the intent extra "Key_Vcoo_Product_Entity" in initView.
     */
    private VcooDeviceTypeList.ProductEntity  mProductEntity;
    /**
     * Created empty in initView and filled from dataPointList in updateUI. In add mode its setTemp
     * seeds the seekbar, and its isOrdering flag decides in addTime whether the device is
     * notified.
     */
    private DevicePointsEletricWaterHeater60Y9Entity mEntity;
    /**
     * Parsed from "Key_Vcoo_Device_Info" only when that extra is non-empty. Its deviceId,
     * productKey and deviceName go into every request and are used to filter events, so the screen
     * expects this extra to be present.
     */
    private DeviceListBean.ListBean deviceListBean;


    /**
     * Holds 24 labels "00时".."23时", so a picker index equals the hour; mMinuteList likewise holds
     * 60 labels whose index equals the minute.
     */
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();

    ConstraintLayout clTitlebar;
    TextView tvBack, tvTitle, tvRight;

    ConstraintLayout constraintLayout7, constraintLayout8, constraintLayout9;
    IndicatorSeekBar seekbar;
    ConstraintLayout cl1;
    PickerView pvPackerStartHour, pvPackerStartMin, pvPackerEndHour, pvPackerEndMin;
    TextView tvSave;
    /**
     * Taken from the intent extra "isEdit". It selects modifyTime over addTime and tells initData
     * to restore values from the existing order.
     */
    private boolean isEdit = false;
    /**
     * The order being edited, parsed again from the "json" extra in initData. Its id is sent as
     * sceneId when deleting, so deletion only has an order to refer to in edit mode.
     */
    private OrderCloudBean item;
    private final TimerService timerService = new RetrofitManager().getDefaultClient( TimerService.class);

    /**
     * The current picker selections, updated by the onPick listeners and preset from the order in
     * edit mode. finishSetting builds the start time and the window length from these four values.
     */
    private int mStartHour = 0;
    private int mStartMin = 0;
    private int mEndHour = 0;
    private int mEndMin = 0;
    /**
     * Blocks a second submission while a request is pending. It is set true in initView, false
     * just before a request is sent, and true again when the response or error arrives.
     */
    private boolean canClick;

    /**
     * The edited order parsed from "json" in edit mode, or null when adding. finishSetting copies
     * its id and enable flag into the new request.
     */
    private OrderCloudBean ventilationBean;
    /**
     * All orders of the device parsed from "allJson"; it is only set in edit mode.
     */
    private ArrayList<OrderCloudBean> allVentilationBean;



    /**
     * Runs after a successful delete. If any remaining order's first condition is still enabled
     * (enable == 1), the screen just closes. Otherwise it sends the device an empty JSON object
     * under "cATimeswitch" and closes once the send result arrives.
     */
    private void checkIsAllOrderSwitchIsClose()
    {
        // Because this is the same list object as the field, not a copy, the removal below also
        // shrinks allVentilationBean.
        List<OrderCloudBean> data = allVentilationBean;
        data.remove( ventilationBean );
        for (OrderCloudBean bean : data)
        {
            //存在打开的指令，就直接关闭界面
            if (bean.triggerCondition.condition.get( 0 ).enable == 1)
            {
                finish();
                return ;
            }
        }
        //所有的指令都关闭，那通知热水器停止启动
        HashMap map = new HashMap<>();
        sendData( deviceListBean.deviceId,
                GsonUtils.toJson( map ), "cATimeswitch" );
        // The screen finishes in isSendDataSuccess whether success is true or false; the other two
        // callbacks are ignored.
        setOnHttpListenerListener( new OnHttpListener()
        {
            @Override
            public void isSendDataSuccess(boolean success)
            {
                //下发完成后返回指令列表页面
                finish();
            }
            @Override
            public void isGetDeviceDataSuccess(boolean success)
            {}
            @Override
            public void isGetDeviceStatusSuccess(boolean success)
            {}
        } );
    }

    /**
     * Posts the signed map to create the timer, showing noDismissdialogLoad on subscribe. canClick
     * is reset on both error and response, so the user can retry after a failure. A response code
     * other than 200 is handed to the superclass's onNext.
     */
    private void addTime(SortedMap<String, Object> map)
    {
        timerService.postTimerAdd( map )
                .doOnSubscribe( noDismissdialogLoad )
                .subscribeOn( AndroidSchedulers.mainThread() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeWith( new CustomDisposableForJava<RespMsg<Object>>( mContext ,noDismissdialogLoad)
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError( e );
                        canClick = true;
                    }

                    @Override
                    public void onNext(RespMsg<Object> value)
                    {
                        canClick = true;
                        try
                        {
                            if (value.code == (200))
                            {
                                //如果当前是开启的，那就直接关闭页面
                                if (!mEntity.isOrdering)
                                {
                                    //如果之前没有任何指令处于开启状态，需要往mcu下发一条通知更改加热状态
                                    HashMap map = new HashMap();
                                    sendData( deviceListBean.deviceId, GsonUtils.toJson( map ), "cATimeswitch" );
                                    setOnHttpListenerListener( new OnHttpListener()
                                    {
                                        @Override
                                        public void isSendDataSuccess(boolean success)
                                        {
                                            finish();
                                        }
                                        @Override
                                        public void isGetDeviceDataSuccess(boolean success)
                                        {}
                                        @Override
                                        public void isGetDeviceStatusSuccess(boolean success)
                                        {}
                                    } );
                                }
                                else
                                {
                                    finish();
                                }
                            }
                            else
                            {
                                super.onNext(value );
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                } );
    }

    /**
     * Posts the signed map to update an existing timer. On code 200 it closes without sending any
     * device command; any other code goes to the superclass's onNext.
     */
    private void modifyTime(SortedMap<String, Object> map)
    {
        timerService.postTimerModify( map )
                .doOnSubscribe( noDismissdialogLoad )
                .subscribeOn( AndroidSchedulers.mainThread() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeWith( new CustomDisposableForJava<RespMsg<Object>>( mContext,noDismissdialogLoad )
                {
                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError( e );
                        canClick = true;
                    }
                    @Override
                    public void onNext(RespMsg<Object> value)
                    {
                        canClick = true;
                        try
                        {
                            if (value.code == (200))
                            {
                                finish();
                            }
                            else
                            {
                                super.onNext( value );
                            }

                            // This check runs after either outcome, so on success the toast
                            // follows the finish() call.
                            if (isVirtual)
                                showShortToast("虚拟设备暂不支持该功能");
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                } );
    }

    /**
     * Deletes the edited order by its id. A TreeMap keeps the keys sorted for signing, and the
     * sign is computed over the five other entries before it is added. Only code 200 is acted on,
     * with a toast and then checkIsAllOrderSwitchIsClose; this method does not touch canClick.
     */
    private void deleteTimer()
    {

        TreeMap<String, Object> map = new TreeMap<>();
        map.put( "accessToken", SharedPreferencesUtils.getString("login", "token" ));
        map.put( "timestamp", SysUtils.getTime() );
        map.put( "accessKeyId", Const.ACCESS_KEY_ID );
        map.put( "deviceId", deviceListBean.deviceId );
        map.put( "sceneId", item.id );
        map.put( "sign", SysUtils.getMD5Sign( map, Const.APP_ACCESS_KEY_SECRET ) );

        timerService.postTimerDelete( map )
                .doOnSubscribe( dialogLoad )
                .subscribeOn( AndroidSchedulers.mainThread() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeWith( new CustomDisposableForJava<RespMsg<Object>>( mContext,dialogLoad )
                {
                    @Override
                    public void onNext(RespMsg<Object> value)
                    {
                        try
                        {
                            if (value.code == (200))
                            {
                                showCustomToast( "删除成功", true );
                                checkIsAllOrderSwitchIsClose();
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                } );

    }

    /**
     * Validates the form, builds the timer request and sends it. It returns silently while an
     * earlier request is still pending.
     */
    @SuppressLint("DefaultLocale")
    private void finishSetting()
    {
        if (!canClick)
            return;
        // This local variable shadows the field of the same name; this.ventilationBean below
        // refers to the edited order.
        VentilationBean ventilationBean = new VentilationBean();
        ventilationBean.accessToken = SharedPreferencesUtils.getString("login", "token" );
        ventilationBean.timestamp = SysUtils.getTime();
        ventilationBean.accessKeyId = Const.ACCESS_KEY_ID;
        ventilationBean.triggerCondition.deviceId = deviceListBean.deviceId;
        //加热条件
        VentilationBean.TriggerConditionBean.ConditionBean condition = new VentilationBean.TriggerConditionBean.ConditionBean();
        condition.linkType = "timer";

        // Weekdays are numbered 1 to 7 in the order of tvWeek1..tvWeek7, which is the order they
        // are added.
        ArrayList<Integer> arr = new ArrayList<>();
        //星期几
        boolean hasSelected = false;
        if (tvWeek1.isActivated())
        {arr.add( 1 );hasSelected = true;}
        if (tvWeek2.isActivated()){arr.add( 2 );hasSelected = true;}
        if (tvWeek3.isActivated()){arr.add( 3 );hasSelected = true;}
        if (tvWeek4.isActivated()){arr.add( 4 );hasSelected = true;}
        if (tvWeek5.isActivated()){arr.add( 5 );hasSelected = true;}
        if (tvWeek6.isActivated()){arr.add( 6 );hasSelected = true;}
        if (tvWeek7.isActivated()){arr.add( 7 );hasSelected = true;}
        if (!hasSelected)
        {
            showShortToast("请选择星期几");
            return;
        }
        // For example, with days 1, 3 and 7 selected, the list gives "[1, 3, 7]", and removing
        // spaces gives "[1,3,7]".
        condition.week = Arrays.toString(arr.toArray( new Integer[arr.size()] )).replaceAll(" ","");


        // The timer repeats weekly with no start or stop date.
        condition.period = "week";
        condition.startDate = null;
        // For example, hour 7 and minute 5 give "07:05:00".
        condition.startTime = String.format( "%02d", mStartHour ) + ":" + String.format( "%02d", mStartMin ) + ":00";
        // Editing keeps the same id and the order's current enable state; a new order starts
        // enabled (1).
        if (this.ventilationBean != null)
        {
            ventilationBean.id = this.ventilationBean.id;
            condition.enable = this.ventilationBean.triggerCondition.condition.get( 0 ).enable;
        }
        else
            condition.enable = 1;

        condition.stopDate = null;
        condition.modifyTime = SysUtils.getTime();
        ventilationBean.triggerCondition.condition.add( condition );


        // The window length is in seconds. For example, 07:30 to 09:15 gives 33300 - 27000 = 6300.
        // Because an end earlier than the start is rejected, a window cannot cross midnight. These
        // early returns happen before canClick is cleared, so the form stays usable.
        int delayTime = mEndHour * 60 * 60 + mEndMin * 60 - (mStartHour * 60 * 60 + mStartMin * 60);
        if (delayTime == 0)
        {
            ToastUtils.INSTANCE.showToast( getContext(), "开始时间和结束时间一致，请重设" );
            return;
        }
        if (delayTime < 0)
        {
            ToastUtils.INSTANCE.showToast( getContext(), "开始时间大于结束时间，请重设" );
            return;
        }
        //开启热水器
        VentilationBean.ActionBean startBean = new VentilationBean.ActionBean();
        startBean.productKey = deviceListBean.productKey;
        startBean.deviceName = deviceListBean.deviceName;
        startBean.deviceId = deviceListBean.deviceId;
        startBean.property = "setTemp";
        startBean.value = seekbar.getProgress() + "";
        startBean.delay = 0;

        //关闭热水器
        VentilationBean.ActionBean stopBean = new VentilationBean.ActionBean();
        stopBean.productKey = deviceListBean.productKey;
        stopBean.deviceName = deviceListBean.deviceName;
        stopBean.deviceId = deviceListBean.deviceId;
        stopBean.property = "";
        stopBean.value = "";
        stopBean.delay = delayTime;

        ventilationBean.action = new ArrayList<>();
        ventilationBean.action.add( startBean );
        ventilationBean.action.add( stopBean );
        // Serializing and then parsing into a SortedMap flattens the bean into sorted keys, which
        // the MD5 sign below is computed over.
        String jsonString = BLJSON.toJSONString( ventilationBean );

        SortedMap<String, Object> map = BLJSON.parseObject(jsonString,new TypeToken<SortedMap<String, Object> >() {}.getType());
        int startHour = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(0,2));
        int startMin = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(3,5));

        // The flag is cleared only here, after all checks have passed; addTime and modifyTime set
        // it true again.
        canClick = false;

        map.put( "sign", SysUtils.getMD5Sign( map, Const.APP_ACCESS_KEY_SECRET ) );
        if (!isEdit)
            addTime(map);
        else
            modifyTime( map );

    }


    /**
     * The activated state of a weekday view is the only record of whether it is selected;
     * finishSetting reads it back.
     */
    private void setSelectWeek(TextView view,boolean isSelect)
    {
        view.setActivated( isSelect );
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_edit_backwash_time;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
    }

    @Override
    public UserPersenter createPersenter()
    {
        return new UserPersenter(this);
    }

    @Override
    public void initView()
    {
        tvBack = findViewById( R.id.tv_back );
        tvTitle = findViewById( R.id.tv_title );
        tvRight = findViewById( R.id.tv_right );
        clTitlebar = findViewById( R.id.cl_titlebar );
        tv1 = findViewById( R.id.tv_1 );
        pvPackerStartHour = findViewById( R.id.pv_packer_start_hour );
        pvPackerStartMin = findViewById( R.id.pv_packer_start_min );
        cl1 = findViewById( R.id.cl_1 );
        tv2 = findViewById( R.id.tv_2 );
        pvPackerEndHour = findViewById( R.id.pv_packer_end_hour );
        pvPackerEndMin = findViewById( R.id.pv_packer_end_min );
        constraintLayout7 = findViewById( R.id.constraintLayout7 );
        tv3 = findViewById( R.id.tv_3 );
        tv4 = findViewById( R.id.tv_4 );
        view1 = findViewById( R.id.view1 );
        tvWeek1 = findViewById( R.id.tv_week_1 );
        tvWeek2 = findViewById( R.id.tv_week_2 );
        tvWeek3 = findViewById( R.id.tv_week_3 );
        tvWeek4 = findViewById( R.id.tv_week_4 );
        tvWeek5 = findViewById( R.id.tv_week_5 );
        tvWeek6 = findViewById( R.id.tv_week_6 );
        tvWeek7 = findViewById( R.id.tv_week_7 );
        constraintLayout8 = findViewById( R.id.constraintLayout8 );
        tv5 = findViewById( R.id.tv5 );
        view2 = findViewById( R.id.view2 );
        ivReduce = findViewById( R.id.iv_reduce );
        ivAdd = findViewById( R.id.iv_add );
        seekbar = findViewById( R.id.seekbar );
        constraintLayout9 = findViewById( R.id.constraintLayout9 );
        tvSave = findViewById( R.id.tv_save );


        // Weekday and plus/minus clicks go to onViewClicked; the right title button is wired
        // separately below.
        findViewById( R.id.tv_week_1 ).setOnClickListener( this::onViewClicked );
        findViewById( R.id.tv_week_2 ).setOnClickListener( this::onViewClicked );
        findViewById( R.id.tv_week_3 ).setOnClickListener( this::onViewClicked );
        findViewById( R.id.tv_week_4 ).setOnClickListener( this::onViewClicked );
        findViewById( R.id.tv_week_5 ).setOnClickListener( this::onViewClicked );
        findViewById( R.id.tv_week_6 ).setOnClickListener( this::onViewClicked );
        findViewById( R.id.tv_week_7 ).setOnClickListener( this::onViewClicked );
        findViewById( R.id.iv_reduce ).setOnClickListener( this::onViewClicked );
        findViewById( R.id.iv_add ).setOnClickListener( this::onViewClicked );
        setTitle( R.string.appointment_time_working_setting );
        tvRight.setText( R.string.menu_save );
        canClick = true;
        tvRight.setTextColor( mContext.getResources().getColor( R.color.color_ff093e ));


        // dataPointList is replaced by the list from the intent, and updateUI later copies it into
        // mEntity.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra( "Key_Vcoo_Product_Entity" );
        dataPointList = GsonUtils.fromJson( getIntent().getStringExtra( "Key_Vcoo_Device_Data_Point" ),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>(){}.getType());
        String deviceStr = getIntent().getStringExtra( "Key_Vcoo_Device_Info" );
        if (!TextUtils.isEmpty( deviceStr ))
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson( deviceStr, DeviceListBean.ListBean.class );
        mEntity = new DevicePointsEletricWaterHeater60Y9Entity();

        isEdit = getIntent().getBooleanExtra( "isEdit", false );
        if (isEdit)
        {
            ventilationBean = GsonUtils.fromJson( getIntent().getStringExtra( "json" ),OrderCloudBean.class );
            allVentilationBean = GsonUtils.fromJson( getIntent().getStringExtra( "allJson" ),new TypeToken<ArrayList<OrderCloudBean>>(){}.getType());
        }

        // throttleFirst ignores further taps within one second of the first; together with
        // canClick this prevents duplicate saves.
        RxView.clicks( tvRight ).throttleFirst( 1, TimeUnit.SECONDS).subscribe( aVoid ->
        {
            finishSetting();
        } );





    }

    @Override
    public void initData()
    {
        // The range is 30 to 75 ℃ with 46 ticks, one for each whole degree (75 - 30 + 1 = 46).
        seekbar.setMin( 30 );
        seekbar.setMinShowText( 30 );
        seekbar.setMax( 75 );
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "加热目标：";
        seekbar.setTickCount(46);
        // 设备工作设置分为两种，编辑、添加
        for (int i = 0; i < 24; i++)
        {
            mHourList.add( String.format( "%02d", i ) + "时" );
        }
        for (int i = 0; i < 60; i++)
        {
            mMinuteList.add( String.format( "%02d", i ) + "分" );
        }


        int startHour = 0;
        int startMin = 0;
        int endHour = 0;
        int endMin = 0;

        if (isEdit)
        {
            //获取当前显示的指令
            item = GsonUtils.fromJson(getIntent().getStringExtra( "json" ), OrderCloudBean.class);

            try
            {
                //获取开始时间


                String startTime = item.triggerCondition.condition.get(0).startTime.substring(0,2);

                String startMinute = item.triggerCondition.condition.get(0).startTime.substring(3,5);

                //获取结束时间
                String time = "0";
                // The end action is the one with a non-zero delay and an empty property; if
                // several match, the last one wins.
                for (int i = 0; i < item.action.size(); i ++)
                {
                    if (item.action.get( i ).delay == 0)
                        continue;

                    if ("".equals( item.action.get( i ).property ))
                    {
                        time = "" + item.action.get( i).delay;
                    }
                }

                if (!"0".equals( time ))
                {
                    // The delay in seconds becomes minutes. For example, start 07:30 with delay
                    // 6300 gives 105 minutes, so endHour = 7 + 1 = 8 and endMin = 30 + 45 = 75;
                    // that rolls over to 09:15. 24 is subtracted only when the hour sum exceeds
                    // 24.
                    int temp = Integer.valueOf( time )/60;
                    // 超过一个小时的处理
                    endHour = (Integer.valueOf(startTime) + temp/60 > 24) ? Integer.valueOf(startTime) + temp/60 - 24 : Integer.valueOf(startTime) + temp/60;
                    endMin = Integer.valueOf(startMinute) + temp%60;
                    if (endMin >= 60)
                    {
                        endMin = endMin - 60;
                        endHour = endHour + 1;
                    }
                }

                startHour = Integer.valueOf( startTime );
                startMin = Integer.valueOf(startMinute );
            }
            catch (Exception e)
            {
                e.printStackTrace();
                endMin = 0;
                endHour = 0;
                startMin = 0;
            }

            mStartHour = startHour;
            mStartMin = startMin;
            mEndHour = endHour;
            mEndMin = endMin;
            // The lists start at 0, so each selected index equals the restored value.
            pvPackerStartHour.setData(mHourList, startHour );
            pvPackerStartMin.setData(mMinuteList, startMin );
            pvPackerEndHour.setData(mHourList, endHour );
            pvPackerEndMin.setData(mMinuteList, endMin );




        try
        {
            // The week string looks like "[1,3,7]". Each character is tested on its own: brackets
            // and commas match no branch, and a digit selects at most one weekday.
            for (int i = 0; i < item.triggerCondition.condition.get(0).week.length(); i++)
            {
                if((""+item.triggerCondition.condition.get(0).week.charAt(i)).contains("1"))
                {
                    setSelectWeek(tvWeek1,true);
                }
                else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("2"))
                {
                    setSelectWeek(tvWeek2,true);
                }
                else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("3"))
                {
                    setSelectWeek(tvWeek3,true);
                }
                else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("4"))
                {
                    setSelectWeek(tvWeek4,true);
                }
                else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("5"))
                {
                    setSelectWeek(tvWeek5,true);
                }
                else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("6"))
                {
                   setSelectWeek(tvWeek6,true);
                }
                else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("7"))
                {
                    setSelectWeek(tvWeek7,true);
                }

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }



            try
            {
                // The target temperature comes from the zero-delay setTemp action. If there is
                // none, temp stays "0" and the seekbar is given 0.
                String temp = "0";
                for (int i = 0; i < item.action.size(); i ++)
                {
                    if (item.action.get( i ).delay == 0 && "setTemp".equals(item.action.get( i).property) )
                    {
                        temp = item.action.get( i ).value;
                    }
                }
                seekbar.setProgress(   Float.valueOf( temp ) );
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            // 设置初始值
            pvPackerStartHour.setData(mHourList);
            pvPackerStartMin.setData(mMinuteList);
            pvPackerEndHour.setData(mHourList);
            pvPackerEndMin.setData(mMinuteList);
            //初始化最低温度
            seekbar.setProgress(mEntity.setTemp );
        }
        // Each listener stores the picked value in its field; finishSetting reads these fields,
        // not the pickers.
        pvPackerStartHour.setOnPickListener( new PickerView.OnPickListener()
        {
            @Override
            public void onPick(PickerView view, int position, int time)
            {
                mStartHour = time;
            }
        } );
        pvPackerStartMin.setOnPickListener( new PickerView.OnPickListener()
        {
            @Override
            public void onPick(PickerView view, int position, int time)
            {
                mStartMin = time;
            }
        } );
        pvPackerEndHour.setOnPickListener( new PickerView.OnPickListener()
        {
            @Override
            public void onPick(PickerView view, int position, int time)
            {
                mEndHour = time;
            }
        } );
        pvPackerEndMin.setOnPickListener( new PickerView.OnPickListener()
        {
            @Override
            public void onPick(PickerView view, int position, int time)
            {
                mEndMin = time;
            }
        } );
    }


    // 接受eventbus返回的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try
        {
            if (entity.tag.equals( "Event_Vcoo_Device_Status_Change" ) || entity.tag.equals( "Event_Vcoo_Device_DataPoint_Change" ))
            {
                if (TextUtils.isEmpty( entity.deviceId ) || !entity.deviceId.equals( deviceListBean.deviceId ))
                    return ;
                if (entity.tag.equals( "Event_Vcoo_Device_Status_Change" ))
                {
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals( deviceListBean.deviceId ))
                        getDeviceDataType( deviceListBean.deviceId, false );
                }
                else if (entity.tag.equals( "Event_Vcoo_Device_DataPoint_Change" ))
                {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals( deviceListBean.deviceId ))
                        changeDataPointList( ((AliPushDeviceDataPoint) entity.data) );
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void updateUI()
    {
        super.updateUI();
        // Copying the latest data points into mEntity keeps isOrdering and setTemp current for
        // addTime and add mode.
        mEntity.setData( dataPointList );

    }

    /**
     * Handles only temperature-refresh events for this device. If entity.data is already the same
     * list object, nothing is copied. Otherwise the list is cleared and refilled with a clone, so
     * other holders of dataPointList see the new values. updateUI then re-reads it into mEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity)
    {
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag)
                || TextUtils.isEmpty( entity.deviceId ) || !entity.deviceId.equals( deviceListBean.deviceId ))
            //不是当前设备的刷新消息，不处理
            return;
        if (entity.isTempRefresh)
        {
            if (dataPointList == entity.data)
                dataPointList = entity.data;
            else
            {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) entity.data.clone());
            }
            updateUI();
        }

    }



    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;
    View view1;
    TextView tvWeek1;
    TextView tvWeek2;
    TextView tvWeek3;
    TextView tvWeek4;
    TextView tvWeek5;
    TextView tvWeek6;
    TextView tvWeek7;
    View view2;
    ImageView ivReduce;
    ImageView ivAdd;

    /**
     * Toggles the clicked weekday, or steps the target temperature by one degree with the minus
     * and plus buttons; the tv_right case deletes the edited order.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_week_1:
            {
                setSelectWeek(tvWeek1,!tvWeek1.isActivated());
                break;
            }
            case R.id.tv_week_2:
            {
                setSelectWeek(tvWeek2,!tvWeek2.isActivated());
                break;
            }
            case R.id.tv_week_3:
            {
                setSelectWeek(tvWeek3,!tvWeek3.isActivated());
                break;
            }
            case R.id.tv_week_4:
            {
                setSelectWeek(tvWeek4,!tvWeek4.isActivated());
                break;
            }
            case R.id.tv_week_5:
            {
                setSelectWeek(tvWeek5,!tvWeek5.isActivated());
                break;
            }
            case R.id.tv_week_6:
            {
                setSelectWeek(tvWeek6,!tvWeek6.isActivated());
                break;
            }
            case R.id.tv_week_7:
            {
                setSelectWeek(tvWeek7,!tvWeek7.isActivated());
                break;
            }
            case R.id.tv_right:
                //删除指令
            {
                deleteTimer();
                break;
            }
            case R.id.iv_reduce:
                //减一度
            {
                seekbar.setProgress( seekbar.getProgress() - 1 );
                break;
            }
            case R.id.iv_add:
                //加一度
                seekbar.setProgress( seekbar.getProgress() + 1);
                break;
        }
    }
}
