package cn.aldevia.restful.api;

import java.util.List;
import java.util.Map;

/**
 * The list query of the REST API: paging, filters per field and sort order per field, and the page
 * of results it answers with. Filters are written by CommonQueryJsonAdapter as {"$in": [...]},
 * {"$gt": ...} and so on.
 */
public class CommonQuery {

    /**
     * offset skips results and limit caps the page. For example, offset 20 with limit 10 asks for
     * the 21st to 30th result.
     */
    public static class Request {
        public int offset;
        public int limit;
        /**
         * Keyed by field name, so each field takes one filter. A second put for the same field
         * replaces the first.
         */
        public Map<String, Query> query;
        public Map<String, Order> order;
    }

    public static class Response<T> {
        public int count;
        public List<T> list;
    }

    /**
     * A filter on one field.
     */
    public abstract static class Query {
    }

    public static class In extends Query {
        /**
         * This is a raw List, so values of any type can be mixed. Gson writes the field as "$in",
         * the name as declared.
         */
        public List $in;
    }

    public static class Greater extends Query {
        public Object $gt;
    }

    public static class GreaterAndEqual extends Query {
        public Object $gte;
    }

    public static class Less extends Query {
        public Object $lt;
    }

    public static class LessAndEqual extends Query {
        public Object $lte;
    }

    public static class Regex extends Query {
        public Object $regex;
    }

    public static class Equal extends Query {
        public Object $eq;
    }

    /**
     * Sort order of a field, written as its value.
     */
    public enum Order {
        ;

        private final String mValue;

        Order(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }
}
