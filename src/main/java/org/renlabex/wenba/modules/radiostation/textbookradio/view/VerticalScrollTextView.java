/*
 * Draws sentences as centred lines. The current sentence sits at the vertical middle, with earlier
 * lines stacked above and later ones below, 60 px apart. setList splits lines too wide for the
 * view into pieces with proportional times. updateUI(true) starts a ScrollRunnable thread that
 * calls updateIndex for each sentence and posts invalidateRunnable through handler so drawing
 * happens on the handler's thread.
 */
package org.renlabex.wenba.modules.radiostation.textbookradio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.renlabex.wenba.R;
import org.renlabex.wenba.util.ScreenUtils;

public class VerticalScrollTextView extends TextView {
    
    private float centerX;
    private float centerY;
    private TextPaint normalPaint;
    private TextPaint highlightPaint;
    
    /**
     * Index into sentences of the line drawn at the centre; -1 means the list is empty and nothing
     * is drawn.
     */
    public int currentIndex = 0;
    
    List<Sentence> sentences;
    
    /**
     * Width setList splits against; while it is still 0 because the view has not been measured,
     * setList falls back to the screen width.
     */
    int viewWidth;
    
    private int viewHeight;
    
    private Context context;
    
    private Typeface typeface;
    
    public VerticalScrollTextView(final Context context) {
        super(context);
        init(context);
    }
    
    public VerticalScrollTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
        
    }
    
    public VerticalScrollTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    
    private void init(Context context2) {
        context = context2;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/ys.ttf");
        
        setFocusable(true);
        // The field has no initializer, so this is always true here; the list starts with one
        // placeholder sentence with time 0, so onDraw has a line at index 0.
        if (sentences == null) {
            sentences = new ArrayList<Sentence>();
            Sentence sentence = new Sentence(0, "暂时没有通知公告");
            sentences.add(0, sentence);
        }
        normalPaint = new TextPaint();
        normalPaint.setAntiAlias(true);
        // Size 45 matches the Paint that setList measures with, so split decisions use the same
        // text size as drawing.
        normalPaint.setTextSize(45);
        normalPaint.setColor(getResources().getColor(R.color.gray));
        normalPaint.setTypeface(typeface);
        
        highlightPaint = new TextPaint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(getResources().getColor(R.color.gray));
        highlightPaint.setTextSize(45);
        highlightPaint.setTypeface(typeface);
    }
    
    public List<Sentence> getList() {
        return sentences;
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0x0efeffff);
        
        normalPaint.setTextAlign(Paint.Align.CENTER);
        
        if (currentIndex == -1) {
            return;
        }
        highlightPaint.setTextAlign(Paint.Align.CENTER);
        
        canvas.drawText(sentences.get(currentIndex).getName(), centerX, centerY, highlightPaint);
        
        float tempy = centerY;
        // Earlier lines are drawn nearest first and stop once a baseline would fall above the top
        // edge.
        for (int i = currentIndex - 1; i >= 0; i--) {
            tempy -= 60;
            if (tempy < 0) {
                
                break;
            }
            canvas.drawText(sentences.get(i).getName(), centerX, tempy, normalPaint);
        }
        
        tempy = centerY;
        for (int j = currentIndex + 1; j < sentences.size(); j++) {
            tempy += 60;
            if (tempy > viewHeight) {
                return;
            }
            canvas.drawText(sentences.get(j).getName(), centerX, tempy, normalPaint);
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
    }
    
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With h = 800 the current baseline sits at 400, so six earlier lines fit above (400 - 360
        // = 40) and a seventh would land at -20.
        centerX = 0.5f * w;
        viewHeight = h;
        centerY = 0.5f * h;
        viewWidth = getWidth();
        
    }
    
    /**
     * Edits the passed list in place and keeps it as the view's list: each entry wider than
     * viewWidth is replaced by pieces, and pieces inserted after position i are examined again by
     * later iterations.
     */
    public void setList(List<Sentence> sentences2) {
        int devide = 1;
        int y = 0;
        for (int i = 0; i < sentences2.size(); i++) {
            Sentence sentence = sentences2.get(i);
            
            ArrayList<Sentence> list = null;
            
            if (viewWidth == 0) {
                viewWidth = ScreenUtils.getScreenBounds(context)[0];
                Log.e("tester", "getSentences... width:" + viewWidth);
            }
            
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setTextSize(45);
            int length = (int) (p.measureText(sentence.getName()));
            // Example: width 1000 and a 2500 px line of 30 characters with time 3000 give devide 2
            // and y 500, which is raised to 3 pieces.
            devide = length / viewWidth;
            y = length % viewWidth;
            
            // Split sentences wider than the view into several lines with proportional time
            if (devide != 0) {
                if (y != 0) {
                    devide = devide + 1;
                }
                
                // Pieces are cut by character count, not pixel width, and the last piece takes the
                // remainder; in the example each piece has 10 characters.
                int avgLength = sentence.getName().length() / devide;
                int realLength = 0;
                list = new ArrayList<Sentence>();
                
                for (int j = 0; j < devide; j++) {
                    
                    if (j != devide - 1) {
                        realLength = (j + 1) * avgLength;
                    }
                    else {
                        realLength = sentence.getName().length();
                    }
                    
                    String str = sentence.getName().substring(j * avgLength, realLength);
                    // Time is shared by character count with long integer division: 10 * 3000 / 30
                    // = 1000 for each piece.
                    long time = str.length() * sentence.getTime() / sentence.getName().length();
                    Sentence s = new Sentence(str, 0, time);
                    list.add(s);
                }
                
            }
            else {
                Log.e("tester", "getSentences... devide == 0:");
            }
            if (list != null) {
                sentences2.remove(i);
                sentences2.addAll(i, list);
            }
            
        }
        sentences = sentences2;
        // Keeps currentIndex valid for onDraw: an out-of-range index moves to 0, or to -1 if the
        // list is empty.
        if (currentIndex >= sentences2.size()) {
            currentIndex = sentences2.isEmpty() ? -1 : 0;
        }
    }
    
    /**
     * 此方法可以在任意线程中调用
     */
    public long updateIndex(int i) {
        long time = -1;
        if (i == -1) {
            return -1;
        }
        currentIndex = i;
        // Returns i, which ScrollRunnable adds to the sentence's time as extra sleep; an input of
        // -1 returns -1, which ends that loop.
        time = i;
        return time;
    }
    
    /**
     * true starts a new thread on a new scrollRunnable, from the first sentence; a loop that an
     * earlier call left running exits after its current sleep. false makes a running loop exit
     * after its current sleep.
     */
    public void updateUI(boolean b) {
        playing = b;
        if (b) {
            scrollRunnable = new ScrollRunnable(this);
            new Thread(scrollRunnable).start();
        }
    }
    
    /**
     * Read by the ScrollRunnable thread on each loop pass, hence volatile; that thread clears it
     * when the last sentence finishes.
     */
    volatile boolean playing;
    
    /**
     * The loop compares itself to this field, so replacing it makes an older loop stop.
     */
    volatile Runnable scrollRunnable;
    
    /**
     * Bound to the looper of the thread that constructs the view.
     */
    Handler handler = new Handler();
    
    Runnable invalidateRunnable = new InvalidateRunnable(this);
    
}
