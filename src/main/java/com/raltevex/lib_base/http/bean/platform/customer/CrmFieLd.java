package com.raltevex.lib_base.http.bean.platform.customer;

import java.util.List;

/**
 * CRM 自定义字段（crm/app/field/queryField）。提交线索/客户等时 HttpManager 写入 value/fieldType，
 * 再用 Gson 整个对象序列化进 "field" 数组，所以字段名即提交的 JSON 键。
 */
public class CrmFieLd {

    public String fieldId;
    public String fieldName;
    public String name;
    public int fieldType;
    public List<String> setting;
    public String value;
}
