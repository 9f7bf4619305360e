/*
 * Plain holder for twenty numbered event entries, each a text and an int icon, with titles only
 * for the first three; the entries sit in suffixed fields rather than a list.
 */
package com.raltevex.lib_base.model;

public class PlatformChildModel {

    /**
     * Only indices 0 to 2 have a title, and entries 3 to 19 carry text and icon alone.
     */
    public String title0;
    /**
     * Icons are ints that default to 0 when never assigned, so 0 cannot be told apart from unset.
     */
    public int eventIcon0;
    public String eventText0;

    public String title1;
    public String eventText1;
    public int eventIcon1;

    public String title2;
    public String eventText2;
    public int eventIcon2;

    public String eventText3;
    public int eventIcon3;

    public String eventText4;
    public int eventIcon4;

    public String eventText5;
    public int eventIcon5;

    public String eventText6;
    public int eventIcon6;

    public String eventText7;
    public int eventIcon7;

    public String eventText8;
    public int eventIcon8;

    public String eventText9;
    public int eventIcon9;

    public String eventText10;
    public int eventIcon10;

    public String eventText11;
    public int eventIcon11;

    public String eventText12;
    public int eventIcon12;

    public String eventText13;
    public int eventIcon13;

    public String eventText14;
    public int eventIcon14;

    public String eventText15;
    public int eventIcon15;

    public String eventText16;
    public int eventIcon16;

    public String eventText17;
    public int eventIcon17;

    public String eventText18;
    public int eventIcon18;

    public String eventText19;
    public int eventIcon19;

}
