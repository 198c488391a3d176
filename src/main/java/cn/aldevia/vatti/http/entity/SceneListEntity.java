/*
 * Holds a paged list of scenes. The page, size, count and total fields sit beside the items inside
 * an inner wrapper.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SceneListEntity extends BaseEntity {

  public DataBeanX data;

  /**
   * Reaches past the wrapper to return the inner data.data list, so code using BaseEntity's
   * getList sees the scene items directly.
   */
  @Override
  public List<?> getList(){return data.data;}

  public static class DataBeanX {
    public int page;
    public int size;
    public int count;
    public int total;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
      public String thumbnail;
      public String scene_background;
      public int scene_id;
      public String scene_title;
      public String scene_desc;
      public int scene_type;
      public int dish_count;
      public int is_new;
    }
  }
}
