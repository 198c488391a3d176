/*
 * Draws a background band with the group letter above the first city of each letter group.
 * getItemOffsets() reserves sectionHeight pixels above those rows, and onDraw() paints the band
 * into that gap. Both decide through isSectionStart(), which compares the adapter's sectionAt()
 * for a position with the one before it. Header rows have no section, so they never get a band.
 */
package com.zaaach.citypicker.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 在每组城市的第一项上方画出分组字母
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final CityListAdapter adapter;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sectionHeight;
    private final int textOffsetX;

    public SectionItemDecoration(Context context, CityListAdapter adapter) {
        this.adapter = adapter;
        bgPaint.setColor(0xFFF5F5F5);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        sectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        textOffsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    private boolean isSectionStart(int position) {
        String section = adapter.sectionAt(position);
        // Example in normal mode: position 2 starts "A" because sectionAt(1) is null. A "B" city
        // at 7 after an "A" city at 6 also starts a group. Position 0 has a section only during a
        // search.
        return section != null && (position == 0 || !section.equals(adapter.sectionAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Uses the same test as onDraw(), so each band lands in a gap reserved for it.
        if (position != RecyclerView.NO_POSITION && isSectionStart(position)) outRect.top = sectionHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isSectionStart(position)) continue;
            int bottom = child.getTop();
            // The band fills the reserved gap directly above the row.
            int top = bottom - sectionHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
            // Shifting the center by half of ascent plus descent centers the glyphs vertically in
            // the band.
            float baseline = top + sectionHeight / 2f - (fm.ascent + fm.descent) / 2;
            c.drawText(adapter.sectionAt(position), parent.getPaddingLeft() + textOffsetX, baseline, textPaint);
        }
    }
}
