/*
 * Holds one team member's id, real name, name, power and group role.
 */
package com.raltevex.lib_base.model.customer;

public class ContractTeamModel {

    public int id;
    public String realname;
    public String name;
    public String power;
    public String groupRole;
}
