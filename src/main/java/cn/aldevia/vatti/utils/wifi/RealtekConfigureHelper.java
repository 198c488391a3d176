/*
 * Provisions a device onto a chosen Wi-Fi network through the native SCLibrary, in one of two
 * ways. startSmartLink broadcasts a profile from the phone. startSoftAP joins the device's own
 * soft AP, sends it the profile, then rejoins the home network. A singleton built by initialize
 * holds the target SSID, BSSID, password and result fields, which a worker thread fills in and
 * MsgHandler updates from library messages. The worker waits on a shared Condition, signalled by a
 * success ack or by cancel or ended by a timeout, and then reports to the listener unless the run
 * was cancelled. initialize must run before getInstance.
 */
package cn.aldevia.vatti.utils.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import androidx.annotation.NonNull;

import cn.aldevia.sdk.common.XLog;

import com.realtek.simpleconfiglib.SCLibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 瑞昱WiFi配置
 */
public class RealtekConfigureHelper {
  private static final String TAG = "RealtekConfigureHelper";
  static {
    // Loads the native library when the class is first loaded, before the constructor makes any
    // SCLibrary call.
    System.loadLibrary("simpleconfiglib");
  }
  /**
   * Message codes matched against msg.what in MsgHandler.handleMessage.
   */
  private static final int SITE_SURVEY_FINISH = 240;
  private static final int CFG_SUCCESS_ACK = 0;
  /**
   * Given to SoftAP_setSSID_prefix, and used to tell a device soft AP SSID apart from the home
   * network's SSID.
   */
  private static final String SOFTAP_SSID_PREFIX = "@RSC";

  /**
   * Each await uses this whole value, while canAPConfigure limits the soft AP steps to half of it.
   */
  private static final int CONFIGURE_TIMEOUT = 120 * 1000; //Realtek配置超时时间（ms）

  private static final AtomicBoolean initialized = new AtomicBoolean(false);
  private static RealtekConfigureHelper sInstance;

  public static void initialize(@NonNull Context context) {
    // Only the first call builds the instance; later calls, even with another context, are
    // ignored.
    if (initialized.compareAndSet(false, true)) {
      sInstance = new RealtekConfigureHelper(context);
    }
  }

  public static RealtekConfigureHelper getInstance() {
    if (!initialized.get()) {
      throw new IllegalStateException(
          "RealtekConfigureHelper has not initialized yet, please call initialize method first.");
    }
    return sInstance;
  }

  /**
   * Static and reset by each start call; canAPConfigure measures elapsed time from it with
   * uptimeMillis.
   */
  private static long mStartTime;

  private boolean isOpenNetwork;
  /**
   * Set by MsgHandler when an ack arrives and read by the worker thread after it wakes.
   */
  private boolean configureSuccess;

  private OnConfigureListener mConfigureListener;

  /**
   * Set by cancel and cleared at the start of each worker run by resetCancelStatus.
   */
  private final AtomicBoolean canceled = new AtomicBoolean(false);
  private String mTargetSSID;
  private String mTargetBSSID;
  private String mTargetPwd;
  private int mCfgDeviceNumber = 1; //若只有一台，則選擇最大"1" 台設定
  /**
   * Filled by the SITE_SURVEY_FINISH message; softAPConfigure treats an empty value or "ERROR" as
   * a failed search.
   */
  private String allSSID = "";
  /**
   * Stays null until softAPConfigure sets it from the soft AP BSSID or MsgHandler sets it from the
   * ack.
   */
  private String mDeviceMac;
  private ScanResult mTargetWifi;

  private long mConfigureTimeout = CONFIGURE_TIMEOUT;
  /**
   * The worker awaits on this lock and condition pair; MsgHandler and cancel signal it.
   */
  private Lock mLock = new ReentrantLock();
  private Condition mCondition = mLock.newCondition();

  private final Context mContext;
  private final SCLibrary sSCLib = new SCLibrary();
  private final ConnectivityManager mConnectivityManager;
  private final WifiManager mWifiManager;

  private RealtekConfigureHelper(@NonNull Context context) {
    this.mContext = context.getApplicationContext();

    mWifiManager =
        (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    mConnectivityManager = (ConnectivityManager) context.getApplicationContext()
        .getSystemService(Context.CONNECTIVITY_SERVICE);

    // The handler is attached after rtk_sc_init so that library messages reach MsgHandler;
    // WifiInit then gets the application context.
    sSCLib.rtk_sc_init();
    sSCLib.TreadMsgHandler = new MsgHandler();
    sSCLib.WifiInit(context.getApplicationContext());
  }

  /**
   * 设置配置超时时间
   *
   * @param timeout 超时时间
   * @param unit 超时时间单位
   */
  public void setConfigureTimeout(int timeout, TimeUnit unit) {
    // For example, (60, SECONDS) gives 60000 ms, which limits the soft AP phase to 30000 ms.
    this.mConfigureTimeout = unit.toMillis(timeout);
  }

  public void setOnConfigureListener(OnConfigureListener mConfigureListener) {
    this.mConfigureListener = mConfigureListener;
  }

  /**
   * Built with no Looper argument, so it binds to the looper of the thread that calls initialize;
   * that thread must have a Looper, such as the main thread, and messages are handled there.
   */
  private class MsgHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SITE_SURVEY_FINISH:
          XLog.d(TAG, "SiteSurveyFinish!!!!");
          allSSID = (String) msg.obj;
          break;
        case CFG_SUCCESS_ACK:
          XLog.d(TAG, "Receive configure success message.");
          configureSuccess = true;
          // Stops both modes so that profile sending ends once a device has acked.
          sSCLib.SoftAP_ss_close();
          sSCLib.rtk_sc_stop();
          // A soft AP run has the MAC from the soft AP already; SmartLink takes it from the ack.
          if (mDeviceMac == null) {
            List<HashMap<String, Object>> info = new ArrayList<HashMap<String, Object>>();
            sSCLib.rtk_sc_get_connected_sta_info(info);
            // Reads only the first connected entry and strips its colons, so "aa:bb:cc:dd:ee:ff"
            // becomes "aabbccddeeff".
            mDeviceMac = ((String) info.get(0).get("MAC")).replace(":", "");
          }
          // signalAll must be called while holding the lock; it wakes the worker waiting in a
          // start method.
          mLock.lock();
          mCondition.signalAll();
          mLock.unlock();
          break;
        default:
          break;
      }
    }
  }

  public interface OnConfigureListener {
    void onConfigureResult(boolean success, String deviceMac);
  }

  public void cancel() {
    // Only the first cancel of a run stops the library and signals; repeated calls do nothing
    // until a new run clears the flag.
    if (canceled.compareAndSet(false, true)) {
      sSCLib.SoftAP_ss_close();
      sSCLib.rtk_sc_stop();
      mLock.lock();
      // Wakes the waiting worker early; because isCanceled is now true, the listener is not
      // called.
      mCondition.signalAll();
      mLock.unlock();
    }
  }

  public boolean isCanceled() {
    return canceled.get();
  }

  /**
   * return true if the configure process can continue.
   */
  private boolean canAPConfigure() {
    // With the default 120000 ms timeout, soft AP steps may continue while less than 60000 ms have
    // passed since the start call.
    long spend = SystemClock.uptimeMillis() - mStartTime;
    XLog.d(TAG, "CanAPConfigure: spend time " + spend);
    return spend < (mConfigureTimeout / 2) && !isCanceled();
  }

  /**
   * 开始瑞昱SmartLink配置
   *
   * @param selectedWifi 配置用的wifi信息
   * @param password 配置用的wifi密码
   * @param isOpenNetwork 配置用的wifi是否开放网络
   */
  public void startSmartLink(@NonNull final ScanResult selectedWifi, final String password,
      final boolean isOpenNetwork) {
    // Restarts the clock used by canAPConfigure.
    mStartTime = SystemClock.uptimeMillis();

    mTargetSSID = selectedWifi.SSID;
    // Strips surrounding quotes, so "\"Home\"" becomes "Home".
    if (selectedWifi.SSID.startsWith("\"")
        && selectedWifi.SSID.endsWith("\"")) {
      mTargetSSID =
          selectedWifi.SSID.substring(1, selectedWifi.SSID.length() - 1);
    }
    mTargetBSSID = selectedWifi.BSSID;
    this.mTargetPwd = password;
    this.isOpenNetwork = isOpenNetwork;
    // Clears the previous result so that MsgHandler's null check takes the MAC from the ack.
    configureSuccess = false;
    mDeviceMac = null;
    new Thread () {
      @Override
      public void run() {
        // Clears a cancel left over from an earlier run.
        resetCancelStatus();
        // Waits only when profile sending has started (return value 1); -1 or -2 go straight to
        // reporting failure.
        if (simpleConfigure() > 0) {
          mLock.lock();
          try {
            // Returns on an ack, on cancel or on timeout; configureSuccess tells which of these
            // happened.
            mCondition.await(mConfigureTimeout, TimeUnit.MILLISECONDS);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          mLock.unlock();
        }

        // A cancelled run reports nothing.
        if (!isCanceled() && mConfigureListener != null) {
          mConfigureListener.onConfigureResult(configureSuccess, mDeviceMac);
        }
      }
    }.start();

  }

  /**
   * 开始瑞昱SmartLink+SoftAP配置
   *
   * @param selectedWifi 配置用的wifi信息
   * @param password 配置用的wifi密码
   * @param isOpenNetwork 配置用的wifi是否开放网络
   * @param useSmartLinkWhenSoftAPFail 是否在SoftAP配置失败时使用SmartLink
   */
  public void startSoftAP(@NonNull final ScanResult selectedWifi, final String password,
      final boolean isOpenNetwork, final boolean useSmartLinkWhenSoftAPFail) {
    mStartTime = SystemClock.uptimeMillis();

    mTargetSSID = selectedWifi.SSID;
    if (selectedWifi.SSID.startsWith("\"")
        && selectedWifi.SSID.endsWith("\"")) {
      mTargetSSID =
          selectedWifi.SSID.substring(1, selectedWifi.SSID.length() - 1);
    }
    mTargetBSSID  = selectedWifi.BSSID;
    this.mTargetPwd = password;
    this.mTargetWifi = selectedWifi;
    this.isOpenNetwork = isOpenNetwork;
    configureSuccess = false;
    mDeviceMac = null;
    new Thread () {
      @Override
      public void run() {
        resetCancelStatus();
        // 1 means the profile reached the device, 0 means the connect attempts ran out, and -11
        // means no device soft AP was found.
        int ret = softAPConfigure();
        int try_cout = 0;
        int checkCount = 0;
        int connectedFlag = 0;
            /* check home AP*/
        while (true) {
          XLog.d(TAG, "re-connect to home AP:" + try_cout);
          // try_cout runs from 0 to 10, giving at most 11 attempts; the loop also stops once
          // connected or when canAPConfigure turns false.
          if (connect_specific_SSID(mTargetWifi, mTargetPwd, 30, false, try_cout)) {
            // At most 99 checks per successful join attempt.
            while (++checkCount < 100 && canAPConfigure()) {
              int j = 0;

              // Polls every 100 ms for the link to come up, giving up after 31 polls (about 3.1 s)
              // or when time runs out.
              while (true) {
                try {
                  Thread.sleep(100);
                } catch (InterruptedException e) {
                  e.printStackTrace();
                }
                if (!isWiFiDisconnected()) {
                  break;
                }
                if (j++ >= 30 || !canAPConfigure()) {
                  break;
                }
              }
              XLog.d(TAG, "back to remote AP=>checkConnected: " + checkCount + "-" + j);
              DhcpInfo dhcpInfo = mWifiManager.getDhcpInfo();
              String homeAP_bssid = mWifiManager.getConnectionInfo().getBSSID();
              if (homeAP_bssid == null) {
                XLog.e(TAG, "shomeAP bssid is null");
              } else {
                // The phone counts as back home when both the DHCP server and its own IP are
                // nonzero and the BSSID is neither empty nor all zeros.
                if (dhcpInfo.serverAddress != 0 && dhcpInfo.ipAddress != 0 && homeAP_bssid.length() > 0 && !homeAP_bssid.equals("00:00:00:00:00:00")) {
                  XLog.d(TAG, "homeAP_bssid: " + homeAP_bssid);
                  connectedFlag = 1;
                  break;
                }
                XLog.w(TAG, "homeAP_bssid: " + homeAP_bssid);
              }
              // Every tenth failed check forces a reconnect.
              if (checkCount % 10 == 0) {
                mWifiManager.reconnect();
              }
            }
          }
          if (try_cout++ >= 10 || connectedFlag != 0 || !canAPConfigure()) {
            break;
          }
        }
        XLog.d(TAG, "re-connect to home AP end");

        // When the soft AP step failed, SmartLink may follow; it runs after the home rejoin
        // because simpleConfigure needs a nonzero phone IP.
        if (ret != 1) {
          if (useSmartLinkWhenSoftAPFail && !isCanceled()) {
            if (simpleConfigure() > 0) {
              mLock.lock();
              try {
                mCondition.await(mConfigureTimeout, TimeUnit.MILLISECONDS);
              } catch (InterruptedException e) {
                e.printStackTrace();
              }
              mLock.unlock();
            }
          }
        } else if (!configureSuccess && !isCanceled()) {
          mLock.lock();
          try {
            mCondition.await(mConfigureTimeout, TimeUnit.MILLISECONDS);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          mLock.unlock();
        }

        if (!isCanceled() && mConfigureListener != null) {
          mConfigureListener.onConfigureResult(configureSuccess, mDeviceMac);
        }
      }
    }.start();
  }

  private void resetCancelStatus() {
    if (canceled.get()) {
      canceled.set(false);
    }
  }

  private int simpleConfigure() {
    XLog.w(TAG, "====================Configure_action normal method Start====================");
    // Returns -1 when no target SSID has been set.
    if (mTargetSSID == null) {
      return -1;
    }

    // 200 polls at 100 ms give about 20 s for the phone to get an IP address; if it never does,
    // the method returns -2.
    int retry_cout = 200;
    int phone_ip = sSCLib.WifiGetIpInt();
    while (retry_cout > 0 && phone_ip == 0 && !isCanceled()) { /* wait wifi ip ready */
      phone_ip = sSCLib.WifiGetIpInt();
      retry_cout--;
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    if (phone_ip == 0) {
      XLog.w(TAG, "Configure failed, can't get ip address.");
      return -2;
    }
    // Reset clears the previous profile before the fields are set; the profile is built only after
    // every field is in place.
    sSCLib.rtk_sc_reset();
    sSCLib.rtk_sc_set_pin(null);
    sSCLib.rtk_sc_set_ssid(mTargetSSID);
    sSCLib.rtk_sc_set_bssid(mTargetBSSID);
    // An open network gets no password.
    if (!isOpenNetwork) {
      sSCLib.rtk_sc_set_password(mTargetPwd);
    }
    sSCLib.rtk_sc_set_deviceNum(mCfgDeviceNumber);
    sSCLib.rtk_sc_set_ip(phone_ip);

    sSCLib.rtk_sc_build_profile();

    // These are static library settings that every caller shares; total and old-mode times are
    // fixed at 120000 ms, whatever mConfigureTimeout is.
    SCLibrary.TotalConfigTimeMs = 120000;
    SCLibrary.OldModeConfigTimeMs = 120000;
    /* Rounds, intervals and repeat counts used when sending the profile packets */
    SCLibrary.ProfileSendRounds = 1;
    SCLibrary.ProfileSendTimeIntervalMs = 600;
    SCLibrary.PacketSendTimeIntervalMs = 6;
    SCLibrary.EachPacketSendCounts = 1;

    XLog.i(TAG, "Android v" + android.os.Build.VERSION.RELEASE + " Phone: " + android.os.Build.MANUFACTURER +
        " " + android.os.Build.MODEL);

    // Starts sending and returns at once; the result arrives later as a CFG_SUCCESS_ACK message.
    sSCLib.rtk_sc_start();
    XLog.w(TAG, "====================Configure_action normal End====================");
    return 1;
  }

  private int softAPConfigure() {
    XLog.w(TAG, "====================Configure_softAP Start====================");
    int phone_ip = 0;
    String wifiMAC = null;
    XLog.d(TAG, "cfgDeviceNumber: " + mCfgDeviceNumber);
    sSCLib.rtk_sc_reset();
    XLog.d(TAG, "!!!!!!!!!!!!!!!0. check if wifi is connected");
    int try_cout = 0;
    // Waits up to 10 s, in 1 s steps, for the phone's Wi-Fi to report connected.
    while (try_cout++ < 10 && !isCanceled() && !canceled.get()) {
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      NetworkInfo mWifi = mConnectivityManager
          .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      if (mWifi.getState() == NetworkInfo.State.CONNECTED) {
        if (mWifi.isConnected()) {
          break;
        }
      }
    }

    // The IP address, BSSID and DHCP server of the home connection, recorded before leaving it,
    // are used later to tell the home AP from the device's soft AP.
    phone_ip = mWifiManager.getConnectionInfo().getIpAddress();
    wifiMAC = mWifiManager.getConnectionInfo().getBSSID();
    DhcpInfo dhcpInfo = mWifiManager.getDhcpInfo();
    int homeServer = dhcpInfo.serverAddress;

    boolean is5GModeWiFi;
    // Channel 14 or above counts as 5 GHz; -1 (AP not found in the scan) counts as not 5 GHz.
    if (getCurrentChannel(mWifiManager) >= 14) {
      is5GModeWiFi = true;
    } else {
      is5GModeWiFi = false;
    }

    // Cleared so that the search loop reacts only to a fresh SITE_SURVEY_FINISH.
    allSSID = "";
    sSCLib.SoftAP_setSSID_prefix(SOFTAP_SSID_PREFIX);
    sSCLib.SoftAPInit(mCfgDeviceNumber, phone_ip, is5GModeWiFi);

    // 600 polls at 100 ms give about 60 s to search, and the second search uses whatever is left
    // of this count.
    int retry_cout = 600;
    XLog.d(TAG, "!!!!!!!!!!!!!!!1. search DUT AP");
    while (!canceled.get()) {
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      if (allSSID.length() != 0) {
        break;
      }
      retry_cout--;
      if (retry_cout <= 0 || isCanceled()) {
        break;
      }
    }
    ScanResult dut_scanRet = sSCLib.getDUT_by_scanResults();
    if (allSSID.equals("ERROR") || allSSID.length() == 0 || dut_scanRet == null) {
      XLog.e(TAG, "try to get scanResults fail");
      return -11;
    }
    XLog.d(TAG, "!!!!!!!!!!!!!!!2. connect soft AP");

    int configureResult = 0;
    int resetipFlag = 0;
    String softAp_bssid = "";
    try_cout = 0;

    // Up to 10 connect attempts; the fifth attempt first reruns the device search.
    while (try_cout < 10 && !canceled.get()) {
      try_cout++;
      if (try_cout == 5) {
        allSSID = "";
        sSCLib.SoftAPInit(mCfgDeviceNumber, phone_ip, is5GModeWiFi);
        XLog.d(TAG, "!!!!!!!!!!!!!!!1. search DUT AP again");
        // the remaining search time is shared with the first search
        while (!canceled.get()) {
          try {
            Thread.sleep(100);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          if (allSSID.length() != 0) {
            break;
          }
          retry_cout--;
          if (retry_cout <= 0) {
            break;
          }
        }
        dut_scanRet = sSCLib.getDUT_by_scanResults();
        if (allSSID.equals("ERROR") || allSSID.length() == 0 || dut_scanRet == null) {
          XLog.e(TAG, "try to get scanResults fail");
          return -11;
        }
        XLog.d(TAG, "!!!!!!!!!!!!!!!2. connect soft AP again");
      }

      XLog.w(TAG, ">>> CONNECT Count: " + try_cout);
      if (canceled.get()) {
        break;
      }

      // autoRetryConnAPfail is true, so connect_specific_SSID skips its shortcut for an already
      // connected network.
      if (connect_specific_SSID(dut_scanRet, "12345678", 30, true, try_cout)) {
        int j = 0;
        int i = 0;
        // Up to 40 DHCP checks, each waiting up to 30 polls of 250 ms for the link and then a
        // further 500 ms.
        while (i < 40 && canAPConfigure()) {
          i++;
          j = 0;
          while (j++ < 30 && isWiFiDisconnected()) {
            try {
              Thread.sleep(250);
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
          }

          try {
            Thread.sleep(500);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }

          XLog.d(TAG, " (soft AP)check DHCP: " + i + "-" + j + " ===========");
          dhcpInfo = mWifiManager.getDhcpInfo();
          softAp_bssid = mWifiManager.getConnectionInfo().getBSSID();
          // Remembers that the IP address dropped to zero at some point, which changes the test
          // below.
          if (dhcpInfo.ipAddress == 0) {
            resetipFlag = 1;
          }
          if (softAp_bssid != null) {
            // Stops early once the phone holds a lease on a network that is not home. If the IP
            // address had dropped, the test compares the BSSID with the home BSSID; otherwise it
            // compares both the BSSID and the DHCP server with the home values.
            if (dhcpInfo.serverAddress != 0 && dhcpInfo.ipAddress != 0 && softAp_bssid.length() > 0 && !softAp_bssid.equals("00:00:00:00:00:00")) {
              if (resetipFlag != 0) {
                if (softAp_bssid.equals(wifiMAC) || dhcpInfo.serverAddress == 0) {
                  XLog.d(TAG, "#1 check renew IP!!!!!");
                } else {
                  break; /* Fast go if DUT get IP again. */
                }
              } else if (softAp_bssid.equals(wifiMAC) || homeServer == dhcpInfo.serverAddress) {
                XLog.d(TAG, "#2 check renew IP!!!!!");
              } else {
                break; /* Fast go */
              }
            } else {
              XLog.w(TAG, "DHCP check@ softAp_bssid:" + softAp_bssid + "(" + softAp_bssid.length() + ")");
            }
          } else {
            XLog.e(TAG, "softAp_bssid is null");
          }
          // Every second check forces a reconnect.
          if (i % 2 == 0) {
            mWifiManager.reconnect();
            XLog.e(TAG, "reconnect for DHCP lease IP");
          }
        }

        String connected_DUT_str = mWifiManager.getConnectionInfo().getSSID();
        if (connected_DUT_str.indexOf("\"") == 0) {
          connected_DUT_str = connected_DUT_str.substring(1, connected_DUT_str.length() - 1);
        }

        // Sends only when the BSSID differs from the target's and the connected SSID starts with
        // the soft AP prefix; otherwise the phone is taken to still be on the remote AP.
        if (!mTargetBSSID.equals(softAp_bssid)
            && connected_DUT_str.indexOf(SOFTAP_SSID_PREFIX) == 0) {
          if (softAp_bssid == null) {
            XLog.e(TAG, "softAp BSSID is null");
          } else {
            if (dhcpInfo.serverAddress == 0) {
              // Falls back to a fixed server address when DHCP reports zero.
              dhcpInfo.serverAddress = 267692224;
            }

            XLog.d(TAG, "!!!!!!!!!!!!!!!3. send profile");
            XLog.i(TAG, "Send: " + mTargetSSID + " BSSID:"
                + mTargetBSSID);
            String DUT_macAPconnect =
                sSCLib.softAP_cmd_send(mTargetSSID, mTargetPwd,
                    mTargetBSSID, "", dhcpInfo.serverAddress, softAp_bssid);
            // A non-empty reply counts as success; the device MAC is the soft AP BSSID with its
            // colons removed.
            if (DUT_macAPconnect.length() > 0) {
              mDeviceMac = softAp_bssid.replace(":", "");
              configureResult = 1;
              break;
            } else {
              XLog.e(TAG, "softAP_cmd_send FAIL !!!");
            }
          }
        } else {
          XLog.e(TAG, "The connected AP is remote AP(" +
              mWifiManager.getConnectionInfo().getSSID() +
              ")!!! " + mTargetBSSID + " v.s. " + softAp_bssid);
        }
      } else {
        XLog.e(TAG, "retry (" + try_cout + ") to connect soft AP: " + dut_scanRet.SSID);
      }
    }
    XLog.w(TAG, "====================Configure_softAP End================ spend " +
        (SystemClock.uptimeMillis() - mStartTime) / 1000);
    // 1 on success, 0 when the attempts ran out or the run was cancelled.
    return configureResult;
  }

  /*
   * Channel of the currently connected AP, or -1 if it is not in the scan results.
   */
  private int getCurrentChannel(WifiManager wifiManager) {
    WifiInfo info = wifiManager.getConnectionInfo();
    List<ScanResult> results = wifiManager.getScanResults();
    // WifiInfo's SSID is quoted, so its first and last characters are dropped before a
    // case-insensitive compare.
    for (ScanResult result : results) {
      if (result.BSSID.equalsIgnoreCase(info.getBSSID()) &&
          result.SSID.equalsIgnoreCase(info.getSSID().substring(1, info.getSSID().length() - 1))) {
        return ieee80211_frequency_to_channel(result.frequency);
      }
    }
    return -1;
  }

  private int ieee80211_frequency_to_channel(int freq) {
    // 2484 MHz maps to channel 14; it is checked first because the 2.4 GHz formula would give 15.
    if (freq == 2484) {
      return 14;
    }

    if (freq < 2484) {
      // 2412 MHz gives (2412-2407)/5 = 1, and 2437 gives 6.
      return (freq - 2407) / 5;
    } else {
      // 5180 MHz gives 1036 - 1000 = 36, and 5745 gives 149.
      return freq / 5 - 1000;
    }
  }

  /**
   * Returns true only when the phone ends up connected to result.SSID. It may return early when
   * that network is already connected; otherwise it tries a saved configuration, then a new one,
   * and then polls the connection state until the link settles or a limit is hit.
   */
  private boolean connect_specific_SSID(ScanResult result, String strPassword,
      int timeout, boolean autoRetryConnAPfail, int trycout) {
    boolean connectedWifi = false;

    XLog.w(TAG, "connect_specific_SSID "
        + result.frequency + " ("
        + ieee80211_frequency_to_channel(result.frequency) + ") "
        + result.SSID + " BSSID:" + result.BSSID + " retryCount: " + trycout
        + " timeout:" + timeout);

    NetworkInfo.DetailedState prevNwState = NetworkInfo.DetailedState.IDLE;
    SupplicantState prevSStat = SupplicantState.UNINITIALIZED;
    String s_SSID = "";
    String str_SSID = "";
    WifiInfo wifiInfo1 = mWifiManager.getConnectionInfo();

    // Shortcut for a home network that is already connected; it is skipped for soft AP SSIDs and
    // when autoRetryConnAPfail is set.
    if (sSCLib.getConnectedWifiSSID() != null) {
      s_SSID = sSCLib.getConnectedWifiSSID();
      if (s_SSID != null && s_SSID.length() > 0) {
        if (s_SSID.indexOf("\"") == 0) {
          s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
        }
        if (result.SSID.equals(s_SSID) && s_SSID.indexOf(SOFTAP_SSID_PREFIX) != 0 && !autoRetryConnAPfail) {
          XLog.d(TAG, "The " + s_SSID + " is connected.");
          return true;
        }
      }
    }

    // Picks the first saved network that matches. A BSSID-pinned entry must match result.BSSID and
    // any SSID it has, while an entry without a BSSID, or with "any", must match by SSID.
    List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
    WifiConfiguration config_origin = null;
    if (configs != null) {
      for (int i = 0; i < configs.size(); i++) {
        WifiConfiguration currentConfig = configs.get(i);
        if (currentConfig.SSID != null) {
          if (currentConfig.SSID.indexOf("\"") == 0) {
            s_SSID = currentConfig.SSID.substring(1, currentConfig.SSID.length() - 1);
          } else {
            s_SSID = currentConfig.SSID;
          }
        }

        if (currentConfig.BSSID != null && !currentConfig.BSSID.equalsIgnoreCase("any")) {
          if (currentConfig.BSSID.equalsIgnoreCase(result.BSSID)) {  //configure by specific BSSID
            if (s_SSID.length() > 0 && !s_SSID.equals(result.SSID)) {
              continue;
            }
            config_origin = currentConfig;
            break;
          }
        } else {
          if (s_SSID.length() <= 0 || !s_SSID.equals(result.SSID)) {
            continue;  //configure by specific SSID
          }
          config_origin = currentConfig;
          break;
        }
      }
    }

    if (config_origin != null) {
      str_SSID = WifiConnectHelper.ConfigSec.getScanResultSecurity(result);
      WifiConfiguration config = WifiConnectHelper.getWifiConfiguration(mWifiManager, result, str_SSID);

      if (config != null) {
        // If enableNetwork fails, that configuration is removed and a new one is tried below.
        connectedWifi = mWifiManager.enableNetwork(config.networkId, true);
        if (!connectedWifi) {
          mWifiManager.removeNetwork(config.networkId);
        }
      } else {
        XLog.d(TAG, "config_origin = null");
      }
    }

    if (!connectedWifi) {
      XLog.i(TAG, "To use new wifi configuration");
            /* for Wifi openNetworksKept */
      int add = Settings.Secure.getInt(mContext.getContentResolver(), "wifi_num_open_networks_kept", 10);
      XLog.d(TAG, "connectToNewNetwork");
      connectedWifi = WifiConnectHelper.connectToNewNetwork(mContext, mWifiManager, result, strPassword, add);
      if (!connectedWifi) {
        connectedWifi = WifiConnectHelper.connectToNewNetwork_directly(mContext, mWifiManager, result, strPassword, add);
        if (!connectedWifi) {
          // On even attempts where both helpers failed, Wi-Fi is switched off; the wait loop below
          // switches it back on.
          if (trycout % 2 == 0) {
            XLog.w(TAG, "wifiManager.setWifiEnabled(false)");
            mWifiManager.setWifiEnabled(false);
          }
        }
      }
    }
    // Polls every 1000 ms; from the fifth attempt on, 0, 250 or 500 ms are added, so trycout 5
    // gives 1500, 6 gives 1000 and 7 gives 1250.
    int i = 1000;
    if (trycout > 4) {
      i += (trycout % 3) * 250;
    }
    int safeTime = 0;
    int waitSSIDRdy = 0;
    int waitIP = 0;
    int waitAssoc = 0;
    int reconnAP = 0;
    int waitTimes = 0;

    // Ends on supplicant COMPLETED, on cancel, when a counter reaches its limit, when the link is
    // up, when safeTime reaches timeout, or when canAPConfigure turns false.
    do {
      try {
        Thread.sleep(i);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      waitTimes++;
      safeTime++;
      if (canceled.get()) {
        break;
      }
      if (!mWifiManager.isWifiEnabled()) {
        XLog.w(TAG, "wifiManager.setWifiEnabled(true)");
        mWifiManager.setWifiEnabled(true);
      }
      wifiInfo1 = mWifiManager.getConnectionInfo();
      if (wifiInfo1.getSupplicantState() == SupplicantState.COMPLETED) {
        break; /* connected normal case */
      }
      NetworkInfo mWifi = mConnectivityManager
          .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      NetworkInfo.DetailedState mNwState = mWifi.getDetailedState();
      SupplicantState stat =
          mWifiManager.getConnectionInfo().getSupplicantState();

      XLog.d(TAG, "connect AP=== wait" + String.valueOf(waitTimes)
          + " mWifi State: " + mNwState + " " + stat + " "
          + WifiInfo.getDetailedStateOf(stat));
      if (prevNwState != mNwState || prevSStat != stat) {
        prevNwState = mNwState;
        prevSStat = stat;
      }

      // While associating, the loop skips the counters below, so safeTime still counts up toward
      // timeout.
      if ((stat == SupplicantState.ASSOCIATING
          || stat == SupplicantState.ASSOCIATED)
          && WifiInfo.getDetailedStateOf(stat) == NetworkInfo.DetailedState.CONNECTING) {
        XLog.d(TAG, "continue");
        continue;
      }
      // In the first two passes that are not a disconnected scan, safeTime is reset, which
      // lengthens the wait.
      if ((mNwState != NetworkInfo.DetailedState.DISCONNECTED
          || stat != SupplicantState.SCANNING
          || WifiInfo.getDetailedStateOf(stat) != NetworkInfo.DetailedState.SCANNING)
          && ++waitSSIDRdy < 3) {
        safeTime = 0;
      }

      // More than 20 polls spent getting an IP address end the wait; otherwise the timeout clock
      // is reset.
      if (mNwState == NetworkInfo.DetailedState.OBTAINING_IPADDR
          || stat == SupplicantState.ASSOCIATING
          || WifiInfo.getDetailedStateOf(stat) == NetworkInfo.DetailedState.OBTAINING_IPADDR
          || WifiInfo.getDetailedStateOf(stat) == NetworkInfo.DetailedState.CONNECTING) {
        waitIP++;
        if (waitIP > 20) {
          break;
        }
        safeTime = 0;
      }

      if (stat == SupplicantState.SCANNING
          || WifiInfo.getDetailedStateOf(stat) == NetworkInfo.DetailedState.SCANNING) {
        if (!mWifiManager.pingSupplicant()) {
          XLog.e(TAG, "wifiManager.pingSupplicant():" + mWifiManager.pingSupplicant());
        }
        waitAssoc++;
        // After 10 polls in the scanning state, gives up so that the caller can retry.
        if (waitAssoc >= 10) { /* retry association */
          break;
        }
      }

      if (mNwState == NetworkInfo.DetailedState.DISCONNECTED) {
        reconnAP++;
        if (reconnAP >= 10) {
          break;
        }
      }
    } while (isWiFiDisconnected() && safeTime < timeout && canAPConfigure()); /* End of connecting wifi while loop */

    // The result is rejected if the phone ended up on another SSID.
    if (mWifiManager.getConnectionInfo().getSSID() != null) {
      s_SSID = mWifiManager.getConnectionInfo().getSSID();
      if (s_SSID.indexOf("\"") == 0) {
        s_SSID = s_SSID.substring(1, s_SSID.length() - 1);
      }
      if (!result.SSID.equals(s_SSID)) {
        XLog.e(TAG, "s_result.SSID:" + result.SSID + " v.s. s_SSID:"
            + s_SSID);
        connectedWifi = false;
      }
    }
    NetworkInfo mWifi = mConnectivityManager
        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    if (connectedWifi && mWifi.isConnected()) {
      XLog.d(TAG, "SSID is " + s_SSID + " connection spend(" + waitTimes
          + ")s");
      return true;
    } else {
      // Supplicant COMPLETED on the right SSID is accepted even when the helpers reported failure.
      if (wifiInfo1.getSupplicantState() == SupplicantState.COMPLETED
          && result.SSID.equals(s_SSID)) {
        XLog.d(TAG, "SSID is " + s_SSID + " connection spend(" + waitTimes
            + ")s !!");
        return true;
      } else {
        XLog.e(TAG, "active:" + connectedWifi + " mWifi.isConnected():" + mWifi.isConnected());
      }
      XLog.e(TAG, "SSID is " + s_SSID + " connection spend(" + waitTimes +
          ")s xxxxxxxxxx");
      return false;
    }
  }

  /**
   * WiFi 是否断开
   */
  private boolean isWiFiDisconnected() {
    NetworkInfo mWifi = mConnectivityManager
        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    // The link counts as up when NetworkInfo reports connected or the supplicant state is
    // COMPLETED.
    if (!mWifi.isConnected()) {
      if (mWifiManager.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED) {
        return false;
      }
      return true;
    } else {
      return false;
    }
  }
}
