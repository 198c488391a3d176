package cn.aldevia.vatti.ui.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;

import cloud.AfterSaleEndpoints;
import cloud.Appliances;
import cloud.CloudServer;
import cloud.DeviceFaultEndpoints;
import cn.aldevia.vatti.CloudTestSupport;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.httpserver.VcooHttpServer;
import cn.aldevia.vatti.ui.aftersale.deviceerr.DeviceErrInfoActivity;
import cn.aldevia.vatti.ui.aftersale.deviceerr.DeviceErrListActivity;

/** The engineer's entry: the password the server checks, and the tools it opens. */
@RunWith(RobolectricTestRunner.class)
public class EngineerToolsTest {
    private static final String PHONE = "13900002001";
    private static final String PASSWORD = "20261213";
    private static CloudServer cloud;
    private String familyId;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = CloudTestSupport.startCloud();
        AfterSaleEndpoints.addEngineerPassword(cloud, PASSWORD);
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void loggedIn() {
        familyId = CloudTestSupport.logIn(cloud, PHONE);
        AppStoreRepository.INSTANCE.updateFamilyId(familyId);
    }

    @Test
    public void rightPasswordOpensTheTools() {
        Activity entry = enterPassword(PASSWORD);
        CloudTestSupport.settle(() -> shadowOf(entry).peekNextStartedActivity() != null);
        Intent tools = shadowOf(entry).getNextStartedActivity();
        assertNotNull(tools);
        assertEquals(EngineerSelectModeActivity.class.getName(), tools.getComponent().getClassName());
        assertTrue(tools.getBooleanExtra("isEngineerMode", false));
    }

    @Test
    public void wrongPasswordShowsTheMessage() {
        Activity entry = enterPassword("12345678");
        CloudTestSupport.settle(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(entry).getNextStartedActivity());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content);
        assertEquals("您输入的工程码有误", message.getText().toString());
    }

    /** The tools' fault data: the family's appliances, and the faults the server keeps for the one tapped. */
    @Test
    public void faultDataShowsTheFaultsOfTheTappedAppliance() {
        String id = Appliances.plugIn(cloud, familyId, Const.Vatti.Vcoo.ProductKey_Hood_J6018H, "厨房烟机", new LinkedHashMap<>());
        DeviceFaultEndpoints.reportFault(cloud, id, "E1", "风机故障", System.currentTimeMillis() - 60_000);
        Activity tools = Robolectric.buildActivity(EngineerSelectModeActivity.class).setup().get();
        tools.findViewById(R.id.cl_dev_err_data).performClick();
        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(DeviceErrListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(DeviceErrListActivity.class, next).setup().get();
        View row = firstRow(list.findViewById(R.id.rv_product), R.id.tv_mode);
        row.performClick();
        next = shadowOf(list).getNextStartedActivity();
        assertEquals(DeviceErrInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(DeviceErrInfoActivity.class, next).setup().get();
        TextView fault = firstRow(info.findViewById(R.id.rv_list), R.id.tv_err_info).findViewById(R.id.tv_err_info);
        assertEquals("E1 风机故障", fault.getText().toString());
    }

    /** Resetting a module's profile: the page takes the server's profile for the product into the folder the local service serves. */
    @Test
    public void configFileDownloadKeepsTheServersProfile() throws Exception {
        JSONObject profile = new JSONObject();
        profile.put("tsl_file", new JSONArray(Collections.singletonList("tsl-1")));
        profile.put("iot_license", new JSONArray(Collections.singletonList("lic-1")));
        profile.put("pvdataJsonId", "PV2001");
        AfterSaleEndpoints.setProfile(cloud, "P2001", profile);
        new File(VcooHttpServer.FILE_PATH).mkdirs();
        ProductModelDTO model = new ProductModelDTO();
        model.setProductId("P2001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownLoadDeviceConfigFileActivity.class);
        intent.putExtra("json", model);
        intent.putExtra("oldMac", "A0B1C2000001");

        Activity page = Robolectric.buildActivity(DownLoadDeviceConfigFileActivity.class, intent).setup().get();
        TextView hint = page.findViewById(R.id.tvHint);
        CloudTestSupport.settle(() -> "下载完成".equals(hint.getText().toString()));

        assertEquals("下载完成", hint.getText().toString());
        String saved = new String(Files.readAllBytes(new File(VcooHttpServer.FILE_PATH, "PV2001").toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("lic-1") && saved.contains("PV2001"));
        synchronized (cloud.store()) {
            JSONObject alloc = cloud.store().afterSaleAllocs.get(cloud.store().afterSaleAllocs.size() - 1);
            assertEquals("A0B1C2000001", alloc.getString("oldDeviceMac"));
        }
    }

    /** The first row of a list once the server's answer has filled it. */
    private static View firstRow(RecyclerView rows, int viewId) {
        CloudTestSupport.settle(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(viewId) != null;
        });
        View row = rows.getChildAt(0);
        assertNotNull(row.findViewById(viewId));
        return row;
    }

    /** Opens the engineer entry, types the password into its dialog and confirms. */
    private static Activity enterPassword(String password) {
        Activity entry = Robolectric.buildActivity(EngineerActivity.class).setup().get();
        entry.findViewById(R.id.tv_select_engineer_mode).performClick();
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(dialog);
        View content = dialog.getContentView();
        ((EditText) content.findViewById(R.id.et_content)).setText(password);
        content.findViewById(R.id.tv_right).performClick();
        return entry;
    }
}
