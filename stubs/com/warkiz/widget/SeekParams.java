// Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget): the state reported while seeking.
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** Index of the tick the thumb is on, or -1 without ticks. */
    public int thumbPosition;
    /** Text of the tick the thumb is on, or null without ticks. */
    public String tickText;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
