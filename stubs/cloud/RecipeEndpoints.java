// Stand-in for the recipe cloud (the app's SmartRecipesService): recipes, categories, ingredients,
// the kitchen tab's lists, search, favourites, the user's recommendation tags, the cooking list and
// custom recipes. Recipes, categories and ingredients start from the small seed in
// stubs/cloud/recipe-seed.json (read from the working directory); everything users do is kept here.
package cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RecipeEndpoints {
    private static final String API = "/cooker-master-api/app";
    private static final String CUSTOM = "/cooker-master-app-api/recipe/customize";
    /** The recipe rrpc's envelope code once the device has answered; the device's own result is inside. */
    private static final int RRPC_DONE = 2000;

    /** Recipes by id, in seed order, then custom recipes are kept apart per user. */
    private final Map<String, JSONObject> recipes = new LinkedHashMap<>();
    private final JSONArray categories;
    private final Map<String, JSONObject> ingredients = new LinkedHashMap<>();
    private final JSONArray subjects;
    private final JSONArray words;
    /** User id to the ids of the recipes they collected, in the order collected. */
    private final Map<String, Set<String>> favourites = new LinkedHashMap<>();
    /** User id to the tag ids they chose for recommendations. */
    private final Map<String, Set<String>> userTags = new LinkedHashMap<>();
    /** User id to their search words, newest last. */
    private final Map<String, List<String>> searches = new LinkedHashMap<>();
    /** Family id to the recipes on its cooking list. */
    private final Map<String, List<String>> cookingLists = new LinkedHashMap<>();
    /** Family id to the recipe being cooked: recipe id, current step, start time. */
    private final Map<String, JSONObject> cooking = new LinkedHashMap<>();
    /** User id to their custom recipes. */
    private final Map<String, List<JSONObject>> customRecipes = new LinkedHashMap<>();

    private RecipeEndpoints(JSONObject seed) {
        for (Object o : seed.getJSONArray("recipes")) {
            JSONObject recipe = (JSONObject) o;
            recipes.put(recipe.getString("id"), recipe);
        }
        for (Object o : seed.getJSONArray("ingredients")) {
            JSONObject ingredient = (JSONObject) o;
            ingredients.put(ingredient.getString("id"), ingredient);
        }
        categories = seed.getJSONArray("categories");
        subjects = seed.getJSONArray("subjects");
        words = seed.getJSONArray("words");
    }

    static JSONObject readSeed() {
        Path path = Paths.get(System.getProperty("vatti.recipeSeed", "stubs/cloud/recipe-seed.json"));
        try {
            return JSON.parseObject(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("recipe seed not readable: " + path.toAbsolutePath(), e);
        }
    }

    static void register(CloudServer server) {
        new RecipeEndpoints(readSeed()).routes(server);
    }

    private void routes(CloudServer server) {
        // 厨房首页
        server.route("POST", API + "/associational/homePage/dynamic/tips/words", true, call -> words);
        server.route("POST", API + "/associational/homePage/special/recommend/list", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            for (Object o : subjects) {
                JSONObject subject = (JSONObject) o;
                JSONObject dto = new JSONObject(true);
                dto.put("id", subject.getString("id"));
                dto.put("sort", subject.getIntValue("sort"));
                dto.put("subjectName", subject.getString("subjectName"));
                dto.put("specialSubject", subject.getString("id"));
                List<JSONObject> list = new ArrayList<>();
                for (Object id : subject.getJSONArray("recipeIds")) {
                    list.add(summary(call, recipes.get(String.valueOf(id))));
                }
                JSONObject page = new JSONObject();
                page.put("list", list);
                dto.put("recipeList", page);
                result.add(dto);
            }
            return result;
        });
        // The recommendation: a subject's recipes when one is asked for, else those of the user's tags.
        server.route("POST", API + "/associational/homePage/recommend/recipe/list", true, call -> {
            List<JSONObject> list = recipesFor(tagsOf(call.userId()));
            String subjectId = call.string("specialSubject");
            for (Object o : subjects) {
                JSONObject subject = (JSONObject) o;
                if (subject.getString("id").equals(subjectId)) {
                    list = new ArrayList<>();
                    for (Object id : subject.getJSONArray("recipeIds")) {
                        list.add(recipes.get(String.valueOf(id)));
                    }
                }
            }
            return page(call, summaries(call, forProduct(list, productKey(call))));
        });
        server.route("POST", API + "/associational/homePage/dynamic/tips/words/recipe/list", true,
                call -> page(call, summaries(call, forProduct(byTag(call.string("topicId")), productKey(call)))));
        server.route("POST", API + "/associational/heat/top10/recipe/list", true, call -> {
            List<JSONObject> list = new ArrayList<>(recipes.values());
            list.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("cookingHeat")).reversed());
            return summaries(call, list.subList(0, Math.min(10, list.size())));
        });
        server.route("POST", API + "/associational/favorite/top10/recipe/list", true, call -> {
            List<JSONObject> list = new ArrayList<>(recipes.values());
            list.sort(Comparator.comparingInt((JSONObject r) -> collectors(r.getString("id"))).reversed());
            return summaries(call, list.subList(0, Math.min(10, list.size())));
        });

        // 设备：家庭的设备、能做某菜谱的设备
        server.route("POST", API + "/associational/device/list", true, call -> page(call, familyDevices(call, null)));
        server.route("POST", API + "/associational/qx01/device/list", true, call -> familyDevices(call, null));
        server.route("POST", API + "/associational/recipe/device/list", true,
                call -> page(call, familyDevices(call, recipe(call, call.require("recipeId")))));

        // 菜谱详情、食材
        server.route("POST", API + "/recipe/detail", true, call -> detail(call, recipe(call, call.require("recipeId"))));
        server.route("POST", API + "/ssr/recipe/detail", true, call -> detail(call, recipe(call, call.require("id"))));
        server.route("POST", API + "/ingredients/detail", true, call -> {
            JSONObject ingredient = ingredients.get(call.require("id"));
            if (ingredient == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "食材不存在");
            }
            return ingredient;
        });
        server.route("POST", API + "/ingredients/relatedRecipes", true, call -> {
            String id = call.require("id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject recipe : recipes.values()) {
                for (Object o : array(recipe, "ingredientsMainList")) {
                    if (id.equals(((JSONObject) o).getString("ingId"))) {
                        list.add(summary(call, recipe));
                        break;
                    }
                }
            }
            return list;
        });

        // 收藏
        server.route("POST", API + "/recipe/favorite", true, call -> {
            String id = recipe(call, call.require("recipeId")).getString("id");
            favourites.computeIfAbsent(call.userId(), k -> new LinkedHashSet<>()).add(id);
            return null;
        });
        server.route("POST", API + "/recipe/favorite/cancel", true, call -> {
            favourites.computeIfAbsent(call.userId(), k -> new LinkedHashSet<>()).remove(call.require("recipeId"));
            return null;
        });
        server.route("POST", API + "/recipe/favorite/list", true, call -> {
            List<JSONObject> list = new ArrayList<>();
            for (String id : favourites.getOrDefault(call.userId(), new LinkedHashSet<>())) {
                list.add(summary(call, recipes.get(id)));
            }
            return page(call, list);
        });

        // 搜索
        server.route("POST", API + "/associational/list", true, call -> {
            String name = call.string("name");
            if (name != null) {
                List<String> history = searches.computeIfAbsent(call.userId(), k -> new ArrayList<>());
                history.remove(name);
                history.add(name);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject recipe : forProduct(byTag(call.string("tagId")), productKey(call))) {
                if (name == null || recipe.getString("name").contains(name)) {
                    list.add(summary(call, recipe));
                }
            }
            return page(call, list);
        });
        server.route("POST", API + "/associational/word/list", true, call -> {
            String name = call.string("name");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject recipe : recipes.values()) {
                if (name != null && recipe.getString("name").contains(name)) {
                    list.add(summary(call, recipe));
                }
            }
            return list;
        });
        server.route("POST", API + "/associational/search/history/list", true, call -> {
            List<String> history = new ArrayList<>(searches.getOrDefault(call.userId(), new ArrayList<>()));
            java.util.Collections.reverse(history);
            return history;
        });
        server.route("POST", API + "/associational/search/history/clear", true, call -> {
            searches.remove(call.userId());
            return null;
        });

        // 分类与推荐标签
        server.route("POST", API + "/category/list", true, call -> categories);
        server.route("POST", API + "/recipe/list", true, call -> {
            List<JSONObject> list = byTag(call.string("tagId"));
            String productKey = productKey(call);
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject recipe : list) {
                if (productKey == null || array(recipe, "productKeys").contains(productKey)) {
                    result.add(summary(call, recipe));
                }
            }
            return page(call, result);
        });
        server.route("POST", API + "/recipe/all/recommend/list", true, call -> tagGroups(tagsOf(call.userId())));
        server.route("POST", API + "/recipe/default/recommend/list", true, call -> tagGroups(tagsOf(call.userId())));
        server.route("POST", API + "/recipe/default/recommend/tag/reset", true, call -> {
            userTags.remove(call.userId());
            return tagGroups(tagsOf(call.userId()));
        });
        server.route("POST", API + "/recipe/recommend/tag/save", true, call -> {
            Set<String> chosen = new LinkedHashSet<>();
            if (call.json instanceof JSONArray) {
                for (Object o : (JSONArray) call.json) {
                    JSONObject group = (JSONObject) o;
                    for (Object t : array(group, "tagList")) {
                        JSONObject tag = (JSONObject) t;
                        if (tag.getBooleanValue("isSelect") || tag.getIntValue("shows") == 1) {
                            chosen.add(tag.getString("id"));
                        }
                    }
                }
            }
            userTags.put(call.userId(), chosen);
            UserEndpoints.keepHealthTags(call);
            return null;
        });

        // 待烹饪清单与烹饪记录
        server.route("POST", API + "/recipe/recommend/recipe/list/init", true, call -> {
            List<String> list = cookingLists.computeIfAbsent(familyId(call), k -> new ArrayList<>());
            list.clear();
            for (Object o : array(call.body, "cookingRecipeList")) {
                list.add(recipe(call, ((JSONObject) o).getString("recipeId")).getString("id"));
            }
            return null;
        });
        // The V menu: one group of the recipes the family's appliances can make (times in minutes).
        server.route("POST", API + "/associational/homePages/recommend/recipe/list", true, call -> {
            Set<String> products = new LinkedHashSet<>();
            for (JSONObject device : call.store.devicesOf(familyId(call))) {
                products.add(device.getString("productKey"));
            }
            List<JSONObject> list = new ArrayList<>();
            int allTime = 0;
            for (JSONObject recipe : recipes.values()) {
                for (Object productKey : array(recipe, "productKeys")) {
                    if (products.contains(String.valueOf(productKey))) {
                        list.add(summary(call, recipe));
                        allTime += recipe.getIntValue("time");
                        break;
                    }
                }
            }
            List<JSONObject> groups = new ArrayList<>();
            if (!list.isEmpty()) {
                JSONObject group = new JSONObject(true);
                group.put("recipeList", list);
                group.put("allTime", allTime / 60);
                group.put("time", allTime / 60);
                groups.add(group);
            }
            return groups;
        });
        // The menu of the chosen recipes before it is saved: as the cooking list shows it.
        server.route("POST", API + "/associational/recommend/recipe/list/init", true, call -> {
            List<String> ids = new ArrayList<>();
            for (Object o : array(call.body, "cookingRecipeList")) {
                ids.add(recipe(call, ((JSONObject) o).getString("recipeId")).getString("id"));
            }
            return cookingList(call, ids);
        });
        server.route("POST", API + "/recipe/recommend/recipe/list/detail", true,
                call -> cookingList(call, cookingLists.getOrDefault(familyId(call), new ArrayList<>())));
        server.route("POST", API + "/recipe/recommend/recipe/list/nutrition/detail", true,
                call -> cookingList(call, cookingLists.getOrDefault(familyId(call), new ArrayList<>())));
        server.route("POST", API + "/recipe/cooking/times", true, call -> {
            JSONObject info = new JSONObject(true);
            JSONObject current = cooking.get(familyId(call));
            info.put("recipeCount", cookingLists.getOrDefault(familyId(call), new ArrayList<>()).size());
            info.put("cookingState", current == null ? 0 : 1);
            if (current != null) {
                info.put("id", current.getString("id"));
                info.put("currentStepId", current.getString("stepId"));
                info.put("startTime", current.getLongValue("startTime"));
                info.put("currentStepStartTime", current.getLongValue("stepStartTime"));
                info.put("cookingTime", (System.currentTimeMillis() - current.getLongValue("startTime")) / 1000);
            }
            return info;
        });
        server.route("POST", API + "/recipe/cooking/start", true, call -> {
            JSONObject current = new JSONObject(true);
            current.put("id", call.store.newId());
            current.put("stepId", call.require("currentStepId"));
            current.put("startTime", System.currentTimeMillis());
            current.put("stepStartTime", System.currentTimeMillis());
            cooking.put(familyId(call), current);
            return null;
        });
        server.route("POST", API + "/recipe/cooking/next", true, call -> {
            JSONObject current = cooking.get(familyId(call));
            if (current != null) {
                current.put("stepId", call.require("currentStepId"));
                current.put("stepStartTime", System.currentTimeMillis());
            }
            return null;
        });
        // A recipe cooked to the end counts towards its heat.
        server.route("POST", API + "/recipe/recommend/recipe/add/cooking/heat", true, call -> {
            JSONObject recipe = recipes.get(call.string("recipeId"));
            if (recipe != null) {
                recipe.put("cookingHeat", recipe.getIntValue("cookingHeat") + 1);
            }
            cooking.remove(familyId(call));
            return null;
        });

        // 菜谱程序下发到设备：设备替身执行指令；应答外层 2000、内层 result 为设备的结果
        server.route("POST", API + "/recipe/device/rrpc", true, call -> {
            JSONObject device = Appliances.userDevice(call, call.require("deviceId"));
            JSONObject result = new JSONObject(true);
            try {
                Appliances.apply(device, Appliances.command(call.require("messageContent")));
                result.put("code", CloudServer.SUCCESS);
                result.put("message", "成功");
            } catch (CloudServer.Failure f) {
                if (f.code == CloudServer.NO_PERMISSION) {
                    throw f;
                }
                result.put("code", RRPC_DONE);
                result.put("message", f.getMessage());
            }
            JSONObject data = new JSONObject(true);
            data.put("result", result);
            throw new CloudServer.Failure(RRPC_DONE, result.getString("message"), data);
        });

        // 自定义菜谱
        server.route("POST", CUSTOM + "/list", true, call -> {
            List<JSONObject> mine = customRecipes.getOrDefault(call.userId(), new ArrayList<>());
            String productKey = call.string("productKey");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject recipe : mine) {
                if (productKey == null || productKey.equals(recipe.getString("productKey"))) {
                    list.add(recipe);
                }
            }
            JSONObject result = new JSONObject(true);
            result.put("totalCount", list.size());
            result.put("pageList", list);
            return result;
        });
        server.route("POST", CUSTOM + "/detail", true, call -> customRecipe(call, call.require("id")));
        server.route("POST", CUSTOM + "/save", true, call -> {
            JSONObject recipe = new JSONObject(true);
            recipe.putAll(call.body);
            recipe.put("id", call.store.newId());
            // the number the appliance runs the recipe under
            recipe.put("recipeId", recipe.getString("id"));
            recipe.put("name", call.require("name"));
            customRecipes.computeIfAbsent(call.userId(), k -> new ArrayList<>()).add(recipe);
            JSONObject result = new JSONObject();
            result.put("id", recipe.getString("id"));
            result.put("recipeId", recipe.getString("recipeId"));
            return result;
        });
        server.route("POST", CUSTOM + "/update", true, call -> {
            JSONObject recipe = customRecipe(call, call.require("id"));
            recipe.putAll(call.body);
            return null;
        });
        server.route("POST", CUSTOM + "/delete", true, call -> {
            JSONObject recipe = customRecipe(call, call.require("id"));
            customRecipes.get(call.userId()).remove(recipe);
            return null;
        });

        // 智能菜谱详情，路径带菜谱 id
        for (JSONObject recipe : recipes.values()) {
            server.route("GET", "/cooker-master-app-api/recipe/detail/" + recipe.getString("id"), true, call -> {
                JSONObject dto = new JSONObject(true);
                dto.put("id", recipe.getString("id"));
                dto.put("name", recipe.getString("name"));
                dto.put("recipeType", recipe.getIntValue("recipeType"));
                dto.put("desc", recipe.getString("description"));
                dto.put("isFavorite", favourite(call, recipe.getString("id")) ? "1" : "0");
                return dto;
            });
        }
    }

    private JSONObject recipe(CloudServer.Call call, String id) {
        JSONObject recipe = recipes.get(id);
        if (recipe == null) {
            throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "菜谱不存在");
        }
        return recipe;
    }

    private JSONObject customRecipe(CloudServer.Call call, String id) {
        for (JSONObject recipe : customRecipes.getOrDefault(call.userId(), new ArrayList<>())) {
            if (id.equals(recipe.getString("id"))) {
                return recipe;
            }
        }
        throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "菜谱不存在");
    }

    private boolean favourite(CloudServer.Call call, String recipeId) {
        return favourites.getOrDefault(call.userId(), new LinkedHashSet<>()).contains(recipeId);
    }

    private int collectors(String recipeId) {
        int count = 0;
        for (Set<String> ids : favourites.values()) {
            if (ids.contains(recipeId)) {
                count++;
            }
        }
        return count;
    }

    /** A recipe as the lists show it: no steps, with the user's favourite flag. */
    private JSONObject summary(CloudServer.Call call, JSONObject recipe) {
        JSONObject dto = new JSONObject(true);
        for (String key : new String[]{"id", "name", "image", "thumbImage", "recipeType", "recipeTypeStr", "time",
                "cookingHeat", "description"}) {
            if (recipe.containsKey(key)) {
                dto.put(key, recipe.get(key));
            }
        }
        dto.put("isFavorite", favourite(call, recipe.getString("id")) ? 1 : 0);
        return dto;
    }

    private List<JSONObject> summaries(CloudServer.Call call, List<JSONObject> list) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject recipe : list) {
            result.add(summary(call, recipe));
        }
        return result;
    }

    /** The whole recipe with its category groups and the user's favourite flag. */
    private JSONObject detail(CloudServer.Call call, JSONObject recipe) {
        JSONObject dto = new JSONObject(true);
        dto.putAll(recipe);
        dto.remove("tagIds");
        dto.remove("productKeys");
        dto.put("isFavorite", favourite(call, recipe.getString("id")) ? 1 : 0);
        dto.put("categoryList", tagGroups(new LinkedHashSet<>(array(recipe, "tagIds").toJavaList(String.class))));
        return dto;
    }

    /** The category groups, each tag marked selected when its id is chosen. */
    private List<JSONObject> tagGroups(Set<String> chosen) {
        List<JSONObject> result = new ArrayList<>();
        for (Object o : categories) {
            JSONObject group = (JSONObject) ((JSONObject) o).clone();
            JSONArray tags = new JSONArray();
            for (Object t : array((JSONObject) o, "tagList")) {
                JSONObject tag = (JSONObject) ((JSONObject) t).clone();
                tag.put("isSelect", chosen.contains(tag.getString("id")));
                tag.put("shows", chosen.contains(tag.getString("id")) ? 1 : 0);
                tags.add(tag);
            }
            group.put("tagList", tags);
            result.add(group);
        }
        return result;
    }

    private Set<String> tagsOf(String userId) {
        return userTags.getOrDefault(userId, new LinkedHashSet<>());
    }

    /** Recipes carrying any of the tags; all recipes when no tag is chosen. */
    private List<JSONObject> recipesFor(Set<String> tags) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject recipe : recipes.values()) {
            if (tags.isEmpty()) {
                list.add(recipe);
                continue;
            }
            for (Object tag : array(recipe, "tagIds")) {
                if (tags.contains(String.valueOf(tag))) {
                    list.add(recipe);
                    break;
                }
            }
        }
        return list;
    }

    private List<JSONObject> byTag(String tagId) {
        Set<String> tags = new LinkedHashSet<>();
        if (tagId != null) {
            tags.add(tagId);
        }
        return recipesFor(tags);
    }

    /** The product the request names: its productKey, or the key of the product with its productId. */
    private static String productKey(CloudServer.Call call) {
        String productId = call.string("productId");
        for (JSONObject product : ProductEndpoints.products(call.store)) {
            if (productId != null && productId.equals(product.getString("productId"))) {
                return product.getString("productKey");
            }
        }
        return call.string("productKey");
    }

    /** The recipes an appliance of the product can cook; all of them when no product is given. */
    private static List<JSONObject> forProduct(List<JSONObject> list, String productKey) {
        if (productKey == null) {
            return list;
        }
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject recipe : list) {
            if (array(recipe, "productKeys").contains(productKey)) {
                result.add(recipe);
            }
        }
        return result;
    }

    private static JSONArray array(JSONObject object, String key) {
        JSONArray array = object.getJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    /** The page the request asks for (currentPage from 1, pageSize), or everything without paging. */
    private static List<JSONObject> page(CloudServer.Call call, List<JSONObject> list) {
        int page = call.body.getIntValue("currentPage");
        int size = call.body.getIntValue("pageSize");
        if (page < 1 || size < 1) {
            return list;
        }
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static String familyId(CloudServer.Call call) {
        String familyId = call.string("familyId");
        if (familyId == null) {
            List<JSONObject> families = call.store.familiesOf(call.userId());
            if (families.isEmpty()) {
                throw new CloudServer.Failure(CloudServer.MEMBER_NOT_EXIST, "家庭不存在");
            }
            familyId = families.get(0).getString("familyId");
        }
        JSONObject family = call.store.families.get(familyId);
        if (family == null || call.store.roleIn(family, call.userId()) == null) {
            throw new CloudServer.Failure(CloudServer.MEMBER_NOT_EXIST, "您不是该家庭成员");
        }
        return familyId;
    }

    /** The family's devices; only those that can cook the recipe when one is given. */
    private static List<JSONObject> familyDevices(CloudServer.Call call, JSONObject recipe) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject device : call.store.devicesOf(familyId(call))) {
            if (recipe == null || array(recipe, "productKeys").contains(device.getString("productKey"))) {
                JSONObject dto = new JSONObject(true);
                for (Map.Entry<String, Object> entry : device.entrySet()) {
                    if (!entry.getKey().startsWith("_")) {
                        dto.put(entry.getKey(), entry.getValue());
                    }
                }
                dto.put("deviceId", device.getString("id"));
                result.add(dto);
            }
        }
        return result;
    }

    private JSONObject cookingList(CloudServer.Call call, List<String> ids) {
        JSONObject result = new JSONObject(true);
        List<JSONObject> list = new ArrayList<>();
        JSONArray steps = new JSONArray();
        int allTime = 0;
        for (String id : ids) {
            JSONObject recipe = recipes.get(id);
            JSONObject item = summary(call, recipe);
            item.put("recipeId", id);
            list.add(item);
            for (Object o : array(recipe, "cookingStepsList")) {
                JSONObject step = (JSONObject) ((JSONObject) o).clone();
                step.put("recipeId", Long.parseLong(id));
                steps.add(step);
            }
            allTime += recipe.getIntValue("time");
        }
        result.put("cookingRecipeList", list);
        result.put("cookingSteps", steps);
        result.put("allTime", allTime);
        return result;
    }
}
