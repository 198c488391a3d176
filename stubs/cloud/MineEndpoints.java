// Stand-in for the app cloud's "mine" endpoints (the app's MineApi and the collect RecipeApi):
// feedback, the help center file on the H5 host, and the user's recipe collection.
package cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(CloudServer server) {
        // Keeps the feedback with its pictures' links (FeedbackDTO).
        server.route("POST", "/api/app/v1/feedback/create", true, call -> {
            if (call.string("content") == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "缺少参数 content");
            }
            JSONObject feedback = new JSONObject(true);
            feedback.put("id", call.store.newId());
            feedback.put("userId", call.userId());
            for (String key : new String[]{"title", "content", "type", "phone", "picUrl"}) {
                feedback.put(key, call.body.get(key));
            }
            feedback.put("createTime", System.currentTimeMillis());
            call.store.feedbacks.add(feedback);
            return null;
        });

        // The help center file that the H5 host serves (HelpCenterDTO list).
        CloudServer.Handler helpCenter = call -> new ArrayList<>(call.store.helpCenter);
        server.route("GET", "/json/help-center.json", false, helpCenter);
        server.route("GET", "/json/help-center-sit.json", false, helpCenter);

        // Collects a recipe (RecipeFavoriteBean); collecting it again moves it to the top.
        server.route("POST", "/cooker-master-api/app/recipe/favorite", true, call -> {
            String recipeId = call.require("recipeId");
            List<JSONObject> favorites = favoritesOf(call);
            favorites.removeIf(r -> recipeId.equals(r.getString("id")));
            JSONObject recipe = new JSONObject(true);
            recipe.put("id", recipeId);
            recipe.put("name", call.string("name"));
            recipe.put("image", call.string("image"));
            recipe.put("recipeType", call.body.getIntValue("recipeType"));
            recipe.put("time", call.body.getIntValue("time"));
            recipe.put("isFavorite", 1);
            favorites.add(0, recipe);
            return null;
        });

        server.route("POST", "/cooker-master-api/app/recipe/favorite/cancel", true, call -> {
            String recipeId = call.require("recipeId");
            if (!favoritesOf(call).removeIf(r -> recipeId.equals(r.getString("id")))) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "未收藏该菜谱");
            }
            return null;
        });

        // One page of the collected recipes (RecipeBean list), optionally of one recipeType.
        server.route("POST", "/cooker-master-api/app/recipe/favorite/list", true, call -> {
            String type = call.string("recipeType");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject recipe : favoritesOf(call)) {
                if (type == null || type.equals(recipe.getString("recipeType"))) {
                    list.add(recipe);
                }
            }
            return CloudServer.page(list, call.body.getIntValue("currentPage"), call.body.getIntValue("pageSize"))
                    .getJSONArray("list");
        });
    }

    private static List<JSONObject> favoritesOf(CloudServer.Call call) {
        return call.store.recipeFavorites.computeIfAbsent(call.userId(), id -> new ArrayList<>());
    }
}
