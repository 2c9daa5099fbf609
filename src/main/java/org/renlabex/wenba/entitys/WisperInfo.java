/*
 * Serializable message record with an id, content and a creation date, all strings passed through
 * plain getters and setters unchanged.
 */
package org.renlabex.wenba.entitys;

import java.io.Serializable;

public class WisperInfo implements Serializable {
    private static final long serialVersionUID = -2811728772524058866L;
    private String id;
    private String content;
    /**
     * The date stays text in the format it was given; nothing here parses or orders it.
     */
    private String createDate;

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

}
