/*
 * Holds an upload response carrying a single file string.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

public class UploadImageEntity extends BaseEntity {

    public String file;

}
