/*
 * Holds one operation record: who acted, their image, the action type, the time, the ids, and the
 * content as a list of strings.
 */
package com.raltevex.lib_base.model.clue;

import java.util.List;

public class OperationRecordModel {

    public int id;
    public String realname;
    public String img;
    public String types;
    public String createTime;
    public int createUserId;
    public int actionId;
    public List<String> content;
}
