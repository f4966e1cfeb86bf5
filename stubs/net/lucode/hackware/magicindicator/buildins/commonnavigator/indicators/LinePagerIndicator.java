// Stand-in for MagicIndicator's LinePagerIndicator (not the real library, which is not served):
// draws a line of the given size under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line takes lineWidth; in the other modes it takes the title's width. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    /**
     * Starts at 0 here, so no line is drawn until setLineHeight is called; the library starts it
     * at 3dp.
     */
    private float lineHeight;
    private float lineWidth;
    private int selected;
    private List<PositionData> positions;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || selected >= positions.size() || lineHeight <= 0) return;
        PositionData p = positions.get(selected);
        float width = mode == MODE_EXACTLY ? lineWidth : p.width();
        float left = p.mLeft + (p.width() - width) / 2;
        canvas.drawRect(left, getHeight() - lineHeight, left + width, getHeight(), paint);
    }

    /**
     * In the library the line slides between titles as the pager scrolls; this stub ignores
     * scrolling and moves the line only in onPageSelected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
