/*
 * Gson serializers for query objects. QueryAdapter turns each comparison subtype into a one-key
 * JSON object named after its operator, and OrderAdapter writes a sort order as its bare value.
 * Date operands are wrapped as an object with an "@date" key holding the date's string form; other
 * operands go back to Gson's context for normal serialization. Null input, a null operand, an
 * empty $in list or an unlisted subtype yields an empty object and not an error.
 */
package cn.aldevia.restful.json;

import cn.aldevia.restful.api.CommonQuery;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public class CommonQueryJsonAdapter {

    public static class QueryAdapter implements JsonSerializer {

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            // The raw JsonSerializer interface passes Object, so this bridge casts and forwards to
            // the typed overload; a value of another type raises ClassCastException.
            return serialize((CommonQuery.Query) src, typeOfSrc, context);
        }

        public JsonElement serialize(CommonQuery.Query src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject json = new JsonObject();
            if (src == null) {
                return json;
            }
            // Subtypes are tested in this order and the first match wins; each branch emits at
            // most one key.
            if (src instanceof CommonQuery.In) {
                CommonQuery.In in = (CommonQuery.In) src;
                List list = in.$in;
                if (list == null || list.size() == 0) {
                    return json;
                }
                // Only the first element decides the encoding: if it is a Date, every element goes
                // through String.valueOf and is wrapped as a date object.
                if (in.$in.get(0) instanceof Date) {
                    JsonArray arr = new JsonArray();
                    for (Object obj : in.$in) {
                        JsonObject date = new JsonObject();
                        // String.valueOf on a Date gives Date.toString text, not a millisecond
                        // number.
                        date.addProperty("@date", String.valueOf(obj));
                        arr.add(date);
                    }
                    json.add("$in", arr);
                } else {
                    // Non-date lists go to the context, which serializes them with the adapters
                    // registered on the Gson instance.
                    json.add("$in", context.serialize(in.$in));
                }
                return json;
            } else if (src instanceof CommonQuery.Greater) {
                CommonQuery.Greater g = (CommonQuery.Greater) src;
                if (g.$gt == null) {
                    return json;
                }
                if (g.$gt instanceof Date) {
                    JsonObject date = new JsonObject();
                    date.addProperty("@date", String.valueOf(g.$gt));
                    json.add("$gt", date);
                } else {
                    json.add("$gt", context.serialize(g.$gt));
                }
                return json;
            } else if (src instanceof CommonQuery.GreaterAndEqual) {
                CommonQuery.GreaterAndEqual ge = (CommonQuery.GreaterAndEqual) src;
                if (ge.$gte == null) {
                    return json;
                }
                if (ge.$gte instanceof Date) {
                    JsonObject date = new JsonObject();
                    date.addProperty("@date", String.valueOf(ge.$gte));
                    json.add("$gte", date);
                } else {
                    json.add("$gte", context.serialize(ge.$gte));
                }
                return json;
            } else if (src instanceof CommonQuery.Less) {
                CommonQuery.Less l = (CommonQuery.Less) src;
                if (l.$lt == null) {
                    return json;
                }
                if (l.$lt instanceof Date) {
                    JsonObject date = new JsonObject();
                    date.addProperty("@date", String.valueOf(l.$lt));
                    json.add("$lt", date);
                } else {
                    json.add("$lt", context.serialize(l.$lt));
                }
                return json;
            } else if (src instanceof CommonQuery.LessAndEqual) {
                CommonQuery.LessAndEqual le = (CommonQuery.LessAndEqual) src;
                if (le.$lte == null) {
                    return json;
                }
                if (le.$lte instanceof Date) {
                    JsonObject date = new JsonObject();
                    date.addProperty("@date", String.valueOf(le.$lte));
                    json.add("$lte", date);
                } else {
                    json.add("$lte", context.serialize(le.$lte));
                }
                return json;
            }
            else if (src instanceof CommonQuery.Regex) {
                // Like the other branches, this one checks for a Date, so a Date operand would be
                // written as an "@date" object under "$regex".
                CommonQuery.Regex le = (CommonQuery.Regex) src;
                if (le.$regex == null) {
                    return json;
                }
                if (le.$regex instanceof Date) {
                    JsonObject date = new JsonObject();
                    date.addProperty("@date", String.valueOf(le.$regex));
                    json.add("$regex", date);
                } else {
                    json.add("$regex", context.serialize(le.$regex));
                }
                return json;
            }
            else if (src instanceof CommonQuery.Equal) {
                CommonQuery.Equal le = (CommonQuery.Equal) src;
                if (le.$eq == null) {
                    return json;
                }
                if (le.$eq instanceof Date) {
                    JsonObject date = new JsonObject();
                    date.addProperty("@date", String.valueOf(le.$eq));
                    json.add("$eq", date);
                } else {
                    json.add("$eq", context.serialize(le.$eq));
                }
                return json;
            }
            else {
                // Any subtype not matched above serializes to {}.
                return json;
            }
        }

    }

    public static class OrderAdapter implements JsonSerializer {

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
            return serialize((CommonQuery.Order) src, typeOfSrc, context);
        }

        public JsonElement serialize(CommonQuery.Order src, Type typeOfSrc, JsonSerializationContext context) {
            // Unlike QueryAdapter there is no null check here, so src must be non-null when
            // getValue() is called.
            return new JsonPrimitive(src.getValue());
        }

    }

}
