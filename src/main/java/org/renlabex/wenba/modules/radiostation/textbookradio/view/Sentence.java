/*
 * Holds one line of text, its position index and its display time, which ScrollRunnable uses as a
 * sleep length in milliseconds.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.view;

public final class Sentence {
    
    public Sentence(final String name, final int index, final long time) {
        this.name = name;
        this.index = index;
        this.time = time;
    }
    
    /**
     * Leaves time at 0, so the only wait for such a sentence comes from ScrollRunnable's
     * additions.
     */
    public Sentence(final int index, final String name) {
        this.name = name;
        this.index = index;
        
    }
    
    public final int getIndex() {
        return index;
    }
    
    public final String getName() {
        return name;
    }
    
    public final long getTime() {
        return time;
    }
    
    public final void setIndex(final int index) {
        this.index = index;
    }
    
    public final void setName(final String name) {
        this.name = name;
    }
    
    public final void setTime(final long time) {
        this.time = time;
    }
    
    @Override
    public final String toString() {
        // The index is not part of this text.
        return "Sentence [name=" + name + ", time=" + time + "]";
    }
    
    private String name;
    private long time;
    private int index;
    
}
