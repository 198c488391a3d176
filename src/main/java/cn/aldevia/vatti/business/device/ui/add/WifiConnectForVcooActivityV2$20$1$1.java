/*
 * Runnable that WifiConnectForVcooActivityV2$20$1 posts to the UI thread once the device's access
 * point is joined, to stop the first-config countdown early.
 */
package cn.aldevia.vatti.business.device.ui.add;

class WifiConnectForVcooActivityV2$20$1$1  implements Runnable{
    final WifiConnectForVcooActivityV2$20$1 parent;

    public WifiConnectForVcooActivityV2$20$1$1(WifiConnectForVcooActivityV2$20$1 parent1){
        this.parent=parent1;
    }

    @Override
    public void run() {
        if (WifiConnectForVcooActivityV2.getFirstConfigCountDown(parent.parent.activity)!=null){
            // Cancel stops further ticks, and the direct onFinish call runs the finish work now
            // instead of at expiry.
            WifiConnectForVcooActivityV2.getFirstConfigCountDown(parent.parent.activity).cancel();
            WifiConnectForVcooActivityV2.getFirstConfigCountDown(parent.parent.activity).onFinish();
        }
    }
}
