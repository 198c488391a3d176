/*
 * Response carrying two separate results, result and tagResult, each a code and message pair.
 */
package cn.aldevia.vatti.bean.device;

public class SpecialRrpcRespone {

    public ResultBean result;
    public TagResultBean tagResult;


    public static class ResultBean {
        public int code;
        public String message;
    }

    public static class TagResultBean {
        public int code;
        public String message;
    }
}
