package cn.aldevia.restful.json;

import cn.aldevia.restful.api.CommonQuery;

import com.google.gson.e;
import com.google.gson.h;
import com.google.gson.j_2;
import com.google.gson.k_2;
import com.google.gson.l_2;
import com.google.gson.m_2;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class CommonQueryJsonAdapter {

    public static class QueryAdapter implements m_2 {

        @Override
        public h serialize(Object src, Type typeOfSrc, l_2 context) {
            return serialize((CommonQuery.Query) src, typeOfSrc, context);
        }

        public h serialize(CommonQuery.Query src, Type typeOfSrc, l_2 context) {
            j_2 json = new j_2();
            if (src == null) {
                // Null input, an empty or null operand, and unknown subclasses all give an empty
                // object rather than failing.
                return json;
            }
            if (src instanceof CommonQuery.In) {
                CommonQuery.In in = (CommonQuery.In) src;
                List list = in.$in;
                if (list == null || list.size() == 0) {
                    return json;
                }
                // Only the first element is tested, so a list counts as dates when its first entry
                // is a Date and every entry is then written as {"@date": String.valueOf(obj)}.
                if (in.$in.get(0) instanceof Date) {
                    e arr = new e();
                    for (Object obj : in.$in) {
                        j_2 date = new j_2();
                        // The date text comes from String.valueOf, i.e. Date.toString, not an ISO
                        // format.
                        date.v("@date", String.valueOf(obj));
                        arr.s(date);
                    }
                    json.s("$in", arr);
                } else {
                    json.s("$in", context.a(in.$in));
                }
                return json;
            } else if (src instanceof CommonQuery.Greater) {
                CommonQuery.Greater g = (CommonQuery.Greater) src;
                if (g.$gt == null) {
                    return json;
                }
                if (g.$gt instanceof Date) {
                    j_2 date = new j_2();
                    date.v("@date", String.valueOf(g.$gt));
                    json.s("$gt", date);
                } else {
                    json.s("$gt", context.a(g.$gt));
                }
                return json;
            } else if (src instanceof CommonQuery.GreaterAndEqual) {
                CommonQuery.GreaterAndEqual ge = (CommonQuery.GreaterAndEqual) src;
                if (ge.$gte == null) {
                    return json;
                }
                if (ge.$gte instanceof Date) {
                    j_2 date = new j_2();
                    date.v("@date", String.valueOf(ge.$gte));
                    json.s("$gte", date);
                } else {
                    json.s("$gte", context.a(ge.$gte));
                }
                return json;
            } else if (src instanceof CommonQuery.Less) {
                CommonQuery.Less l = (CommonQuery.Less) src;
                if (l.$lt == null) {
                    return json;
                }
                if (l.$lt instanceof Date) {
                    j_2 date = new j_2();
                    date.v("@date", String.valueOf(l.$lt));
                    json.s("$lt", date);
                } else {
                    json.s("$lt", context.a(l.$lt));
                }
                return json;
            } else if (src instanceof CommonQuery.LessAndEqual) {
                CommonQuery.LessAndEqual le = (CommonQuery.LessAndEqual) src;
                if (le.$lte == null) {
                    return json;
                }
                if (le.$lte instanceof Date) {
                    j_2 date = new j_2();
                    date.v("@date", String.valueOf(le.$lte));
                    json.s("$lte", date);
                } else {
                    json.s("$lte", context.a(le.$lte));
                }
                return json;
            }
            else if (src instanceof CommonQuery.Regex) {
                CommonQuery.Regex le = (CommonQuery.Regex) src;
                if (le.$regex == null) {
                    return json;
                }
                if (le.$regex instanceof Date) {
                    j_2 date = new j_2();
                    date.v("@date", String.valueOf(le.$regex));
                    json.s("$regex", date);
                } else {
                    json.s("$regex", context.a(le.$regex));
                }
                return json;
            }
            else if (src instanceof CommonQuery.Equal) {
                CommonQuery.Equal le = (CommonQuery.Equal) src;
                if (le.$eq == null) {
                    return json;
                }
                if (le.$eq instanceof Date) {
                    j_2 date = new j_2();
                    date.v("@date", String.valueOf(le.$eq));
                    json.s("$eq", date);
                } else {
                    json.s("$eq", context.a(le.$eq));
                }
                return json;
            }
            else {
                return json;
            }
        }

    }

    public static class OrderAdapter implements m_2 {

        @Override
        public h serialize(Object src, Type typeOfSrc, l_2 context) {
            return serialize((CommonQuery.Order) src, typeOfSrc, context);
        }

        public h serialize(CommonQuery.Order src, Type typeOfSrc, l_2 context) {
            // A null order throws here; an order is written as its bare value.
            return new k_2(src.getValue());
        }

    }

}
