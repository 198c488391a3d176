package cn.aldevia.vatti.http.entity;

/**
 * File holds the value the server returns for an uploaded image.
 */
public class UploadImageEntity extends BaseSmartEntity {

    public String file;

}
