/*
 * Runs when the password dialog's confirm button is tapped. It builds a signed parameter map
 * around the typed password and posts it through EngineerActivity's service. The activity's
 * loading dialog is used as the subscribe hook, and a SubmitResponseObserver that keeps this
 * listener handles the reply. It keeps the activity, input dialog and Bundle so the observer can
 * close the dialog and open the next screen with that Bundle.
 */
package cn.aldevia.vatti.ui.aftersale;

import android.os.Bundle;
import android.view.View;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.dialog.vcoo.NormalInputDialog;

import java.util.TreeMap;

import cn.belreren.base.util.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

class SubmitClickListener implements View.OnClickListener {
    final EngineerActivity activity;
    final NormalInputDialog dialog;
    final Bundle bundle;

    SubmitClickListener(EngineerActivity activity,
                        NormalInputDialog dialog, Bundle bundle) {
        this.activity = activity;
        this.dialog = dialog;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View view) {
        // A TreeMap keeps keys in String order, so entries come out as accessKeyId, accessToken,
        // afterSalePassword, timestamp, whatever order they are put in.
        TreeMap<String, Object> hashMap = new TreeMap<>();
        hashMap.put("accessToken", APP.getAccessToken());
        // The password is read when the button is tapped, so an empty field is still sent.
        hashMap.put("afterSalePassword", dialog.etInput.getText().toString());
        hashMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        hashMap.put("timestamp", SysUtils.getTime());
        // The sign is computed from the four entries and the secret before "sign" is added, so it
        // is never part of its own input.
        String sign = SysUtils.getMD5Sign(hashMap, Const.ACCESS_KEY_SECRET);
        hashMap.put("sign", sign);
        // doOnSubscribe receives the loading dialog, so it runs as the request is subscribed. The
        // same dialog is given to the observer, and both subscription and results run on the main
        // thread.
        EngineerActivity.getApi(activity).postCheckAfterSalePsw(hashMap)
                .doOnSubscribe(EngineerActivity.getLoading(activity))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SubmitResponseObserver(this, activity.mContext,
                        EngineerActivity.getLoading(activity)));
    }
}
