/*
 * Holds a time string, a period string and an on flag, set together by the constructor but still
 * public and mutable.
 */
package cn.aldevia.vatti.bean.device.vcoo.integrated_g01;

public class VentilationG01Bean {
    public String time;
    public String period;
    public boolean isOpen;

    public VentilationG01Bean(String time, String period, boolean isOpen) {
        this.time = time;
        this.period = period;
        this.isOpen = isOpen;
    }
}
