/*
 * Serializable dictionary entry pairing a dictCode with a dictName under an id, all strings with
 * plain getters and setters.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class WenbaYears implements Serializable {
    private static final long serialVersionUID = -2811728772524058866L;
    private String id;
    /**
     * The code and the name are set separately, so nothing here keeps them matched.
     */
    private String dictCode;
    private String dictName;

    public String getDictCode() {
        return dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public String getId() {
        return id;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setId(String id) {
        this.id = id;
    }

}
