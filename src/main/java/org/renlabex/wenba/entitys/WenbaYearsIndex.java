/*
 * Serializable item with a public lessonWhich string and a selected flag, and no accessors.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class WenbaYearsIndex implements Serializable {
    private static final long serialVersionUID = 7276206762898881632L;

    public String lessonWhich; // 第几课
    public boolean selected;// 标记是否选中

}
