/*
 * Holds file metadata: two url fields, a name, a size kept as a string, batch and file ids, and an
 * int code.
 */
package com.raltevex.lib_base.http.bean.common;

import androidx.annotation.Keep;

/**
 * 将@Keep注解添加到需要保持其名称的 java 类和类成员。
 * 这可以防止在使用 ProGuard 时出现类和类成员名称更改。
 */
@Keep
public class UploadFile {

    public String fileUrl;
    public int code;
    public String batchId;
    public String name;
    public String url;
    public String size;
    public int fileId;


    /**
     * Lists every field, wrapping string values in single quotes but not ints, so a null string
     * prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "UploadFile{" +
                "fileUrl='" + fileUrl + '\'' +
                ", code=" + code +
                ", batchId='" + batchId + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", size='" + size + '\'' +
                ", fileId=" + fileId +
                '}';
    }
}
