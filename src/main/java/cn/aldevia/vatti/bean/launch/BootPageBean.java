/*
 * One boot-page entry holding a URL, an int sort key and display text.
 */
package cn.aldevia.vatti.bean.launch;

public class BootPageBean {
    
    public String url;
    public int sort;
    public String text;
    
}
