// Stand-in for the app cloud's file and picture endpoints (the app's UploadApi): file upload, the
// files it keeps, and the picture recognition of foods and recipes. The recognition is a lookup:
// a picture is known when its MD5 is in the store's foodsByPicture / recipesByPicture.
package cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class UploadEndpoints {

    private UploadEndpoints() {
    }

    static void register(CloudServer server) {
        // Keeps the file and answers with its link (UploadFileResponseDTO).
        server.route("POST", "/api/app/v1/file/uploadFile", true, call -> {
            CloudServer.Upload upload = call.files.get("subFile");
            if (upload == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "缺少参数 subFile");
            }
            JSONObject file = call.store.saveFile(upload.fileName, upload.contentType, upload.bytes);
            file.put("subPath", call.form.get("subPath"));
            JSONObject result = new JSONObject();
            result.put("md5Str", file.getString("md5"));
            result.put("url", call.serverUrl + CloudStore.filePath(file));
            return result;
        });

        server.route("GET", "/files/*", false, call -> {
            JSONObject file = call.store.fileByUrl(call.path);
            if (file == null) {
                throw new CloudServer.Failure(404, "文件不存在");
            }
            return new CloudServer.Raw(file.getString("contentType"), file.getBytes("bytes"));
        });

        // The foods on an uploaded picture (FoodIdeDTO list); empty when the picture is unknown.
        server.route("POST", "/food_recipe_v2", true, call -> {
            JSONObject file = call.store.fileByUrl(call.require("image_url"));
            if (file == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "图片不存在");
            }
            return known(call.store.foodsByPicture.get(file.getString("md5")));
        });

        // The recipes for a picture as streamed text: what was recognised, then "[JSON_BEGIN]" and
        // {"top_list": [recipes]}.
        server.route("POST", "/food_recipe_rec", true, call -> {
            List<JSONObject> recipes = known(call.store.recipesByPicture.get(picture(call)));
            StringBuilder text = new StringBuilder();
            if (recipes.isEmpty()) {
                text.append("未识别到菜品");
            } else {
                text.append("识别到");
                for (JSONObject recipe : recipes) {
                    text.append(' ').append(recipe.getString("name"));
                }
            }
            JSONObject json = new JSONObject();
            json.put("top_list", recipes);
            text.append("[JSON_BEGIN]").append(JSON.toJSONString(json));
            return new CloudServer.Raw("text/plain;charset=UTF-8", text.toString().getBytes(StandardCharsets.UTF_8));
        });

        server.route("POST", "/food_recipe_recommend", true,
                call -> known(call.store.recipesByPicture.get(picture(call))));
    }

    /** The MD5 of the picture sent as the "image" part. */
    private static String picture(CloudServer.Call call) {
        CloudServer.Upload upload = call.files.get("image");
        if (upload == null) {
            throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "缺少参数 image");
        }
        return CloudStore.md5(upload.bytes);
    }

    private static List<JSONObject> known(List<JSONObject> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
