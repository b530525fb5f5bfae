/*
 * Renders a shop summary picture: a header with a localized title, today's date as yy.MM.dd and a
 * logo, then one card per entry of the bitmap list, two cards per row. Each card takes the weapon
 * at the same index for its name, tier icon and price. It takes the rank at that index for both
 * the badge text and, through styleForRank, the badge colours and star. The class only holds its
 * inputs; drawRankingImage resolves every colour from the Context's theme attributes and returns a
 * new bitmap, or null when any step throws.
 */
package app.device;

import imaging.BitmapUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

import app.i18n.I18nProperties;

import com.sysano.dakgg.domain.util.I18nCountry;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;
import com.google.android.material.color.MaterialColors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import text.StringUtils;

import validation.StringValidator;

public final class RankingImage {
    /**
     * Parallel to bitmaps and ranks: entry i gives card i its name, tier icon and price. It needs
     * at least as many entries as bitmaps, otherwise get throws and the drawing yields null.
     */
    public final List<VALOWeaponSkinPresent> weapons;

    /**
     * One entry per card. Its size sets both the card count and the image height, and a null entry
     * leaves that card without a picture.
     */
    public final List<Bitmap> bitmaps;

    public final I18nProperties i18nProperties;

    /**
     * Rank per card, used both as the number inserted into the badge label and to choose the badge
     * style.
     */
    public final List<Integer> ranks;

    /**
     * Source of fonts, drawables and theme colour attributes for every paint.
     */
    public final Context context;

    /** Text colour attribute, background colour attribute and star drawable of a ranking badge. */
    public static final class RankingUiStyle {
        /**
         * Theme attribute id, not a colour; it is resolved with MaterialColors.getColor when the
         * badge label is painted.
         */
        public final int textColor;

        /**
         * Also an attribute id, resolved when the badge rectangle is filled.
         */
        public final int backgroundColor;

        /**
         * Drawable resource id, loaded through Context.getDrawable and scaled to 10x10 for the
         * badge star.
         */
        public final int starDrawable;

        public RankingUiStyle(int textColor, int backgroundColor, int starDrawable) {
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.starDrawable = starDrawable;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RankingUiStyle)) {
                return false;
            }
            if (this.textColor != ((RankingUiStyle) other).textColor) {
                return false;
            }
            if (this.backgroundColor != ((RankingUiStyle) other).backgroundColor) {
                return false;
            }
            return this.starDrawable == ((RankingUiStyle) other).starDrawable;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.starDrawable) + android.support.v4.media.b_2.b(this.backgroundColor, Integer.hashCode(this.textColor) * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = android.support.v4.media.c_2.j("RankingUiStyle(textColor=");
            builder.append(this.textColor);
            builder.append(", backgroundColor=");
            builder.append(this.backgroundColor);
            builder.append(", starDrawable=");
            return android.support.v4.media.d_2.g(builder, this.starDrawable, ')');
        }
    }

    /**
     * The lists are stored as passed, not copied, so a later change by the caller shows up in the
     * next drawing.
     */
    public RankingImage(List<VALOWeaponSkinPresent> weaponList, List<Bitmap> bitmapList, ArrayList rankList, Context context, I18nProperties i18nProperties) {
        this.weapons = weaponList;
        this.bitmaps = bitmapList;
        this.ranks = rankList;
        this.context = context;
        this.i18nProperties = i18nProperties;
    }

    /**
     * Draws the shop offers as a two-column grid of cards with name, ranking badge, price and image.
     * Returns null if drawing fails.
     */
    public final Bitmap drawRankingImage() {
        try {
            // extra height for the 16px gaps between card rows
            int size = this.bitmaps.size() == 2 ? 0 : 16 * (((this.bitmaps.size() + 1) / 2) - 1);
            int size2 = ((this.bitmaps.size() + 1) / 2);
            // Height is 132 for header and margins, plus 206 per row and 16 per gap between rows.
            // With 3 bitmaps there are 2 rows and 1 gap, so 206*2+132+16 = 560; with 2 bitmaps
            // there is 1 row, so 338.
            float f2 = (float) 206 * ((float) size2) + ((float) 132) + ((float) size);
            // Width 782 = 40 margin + 343 card + 16 gap + 343 card + 40 margin.
            Bitmap createBitmap = Bitmap.createBitmap(782, (int) f2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawColor(MaterialColors.getColor(this.context, 2130968664, -1));
            // Flag 1 turns on anti-aliasing; the text and image paints below use the same flag.
            Paint paint = new Paint(1);
            paint.setTypeface(ResourcesCompat.getFont(this.context, 2131296257));
            paint.setTextSize(24.0f);
            paint.setColor(MaterialColors.getColor(this.context, 2130969798, -16777216));
            Rect rect = new Rect();
            I18nProperties.Companion companion = I18nProperties.Companion;
            String nonEmptyString = companion.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "menu", "shop", "today");
            paint.getTextBounds(nonEmptyString, 0, nonEmptyString.length(), rect);
            // Subtracting the bounds' left and top puts the top-left corner of the glyph box at
            // (40,40) rather than the baseline.
            canvas.drawText(nonEmptyString, (-rect.left) + ((float) 40), (-rect.top) + ((float) 40), paint);
            Paint paint2 = new Paint(1);
            paint2.setTypeface(ResourcesCompat.getFont(this.context, 2131296261));
            paint2.setTextSize(17.0f);
            paint2.setColor(MaterialColors.getColor(this.context, 2130969795, -16777216));
            String valueOf = String.valueOf(System.currentTimeMillis());
            // If the check passes, the millisecond value is parsed back and formatted with
            // two-digit year, month and day; otherwise the date text is empty.
            if (StringValidator.isNumeric(valueOf)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy.MM.dd");
                String format = simpleDateFormat.format(Long.valueOf(Long.parseLong(valueOf)));
                valueOf = format;
            } else {
                valueOf = "";
            }
            Rect rect2 = new Rect();
            // The date starts 8px right of the title, measured with the title paint, and its top
            // sits at y 50, ten pixels below the title's.
            float f3 = (-rect2.left) + ((float) 40) + paint.measureText(I18nProperties.Companion.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "menu", "shop", "today")) + ((float) 8);
            paint2.getTextBounds(valueOf, 0, valueOf.length(), rect2);
            canvas.drawText(valueOf, f3, (-rect2.top) + ((float) 50), paint2);
            Drawable drawable = this.context.getDrawable(2131230909);
            if (drawable != null) {
                // The logo is scaled to 77x19 at x 664, so it ends at 741, inside the right card
                // edge at 742.
                canvas.drawBitmap(BitmapUtils.drawableToBitmap(drawable, 77, 19), 664.0f, 46.5f, new Paint());
                Unit unit = Unit.INSTANCE;
            }
            // card position: f4 is the left edge, f5 the top edge
            float f4 = (float) 40;
            // The first row starts at y 92, below the header.
            float f5 = (float) 92;
            I18nProperties.Companion companion2 = I18nProperties.Companion;
            String nonEmptyString2 = companion2.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "menu", "shop", "today");
            String nonEmptyString3 = companion2.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "menu", "shop", "today");
            Rect rect3 = new Rect();
            paint.getTextBounds(nonEmptyString2, 0, nonEmptyString3.length(), rect3);
            float f7 = (float) 2;
            I18nProperties.Companion companion3 = I18nProperties.Companion;
            Paint paint3 = new Paint();
            // A single paint fills every card background.
            paint3.setColor(MaterialColors.getColor(this.context, 2130969684, -16777216));
            // A null bitmap keeps its card slot without an image, so i3 indexes weapons and ranks
            // in step with the raw bitmap positions.
            Iterator it = this.bitmaps.iterator();
            int i3 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i4 = i3 + 1;
                // Guard for the index passing Integer.MAX_VALUE and turning negative.
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Bitmap bitmap = (Bitmap) next;
                String localizedName = this.weapons.get(i3).getLocalizedName(this.i18nProperties);
                float f10 = f4 + 343.0f;
                // Card is 343 wide and 206 tall with corner radius 8; in the first column it spans
                // x 40 to 383.
                canvas.drawRoundRect(f4, f5, f10, f5 + ((float) 206), 8.0f, 8.0f, paint3);
                TextPaint textPaint = new TextPaint(1);
                textPaint.setTypeface(ResourcesCompat.getFont(this.context, 2131296263));
                textPaint.setTextSize(16.0f);
                textPaint.setColor(MaterialColors.getColor(this.context, 2130969791, -16777216));
                Rect rect4 = new Rect();
                textPaint.getTextBounds(localizedName, 0, localizedName.length(), rect4);
                RankingUiStyle styleForRank = styleForRank(this.ranks.get(i3).intValue());
                // The localized label has the placeholder ‘n’ replaced by the rank, so rank 42
                // puts 42 into the text. Only its bounds are used here, to reserve room for the
                // badge at the card's right.
                String replace = StringUtils.replace(companion3.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "shop", "today", "imageDown", "Ranking"), "‘n’", String.valueOf(this.ranks.get(i3).intValue()));
                Rect rect5 = new Rect();
                textPaint.getTextBounds(replace, 0, replace.length(), rect5);
                // Right end of the badge text: card right edge less 16 margin and 7 padding. For
                // the first column, 383 gives 360, and f12 below is 349.
                float f11 = f10 - 16.0f - 7.0f;
                // vertical offset of the ranking badge, depends on the language
                float f9 = 3.0f;
                float f12 = f11 - 8.0f - 3.0f;
                // the name has to end before this x position
                float f13 = f12 - rect5.width() + 7.0f;
                float f15 = (-rect4.left) + f4 + 16.0f;
                // The name's extent includes 18 for the tier icon and 16 more spacing beyond the
                // left text start.
                float width = rect4.width() + f15 + 18.0f + 16.0f;
                if (width >= f13) {
                    // shorten the name until it fits, then add an ellipsis
                    while (width >= f13) {
                        // Each pass drops one character and measures again; trailing spaces are
                        // trimmed before the ellipsis is added.
                        String substring = localizedName.substring(0, localizedName.length() - 1);
                        localizedName = substring;
                        textPaint.getTextBounds(localizedName, 0, localizedName.length(), rect4);
                        width = rect4.width() + f15 + 18.0f + 16.0f;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(kotlin.text.StringsKt.trimEnd((CharSequence) localizedName).toString());
                    sb.append("...");
                    localizedName = sb.toString();
                }
                // The baseline puts the glyph top 16px below the card top, raised by half the font
                // descent.
                canvas.drawText(localizedName, f15, (-rect4.top) + f5 + 16.0f - textPaint.getFontMetrics().descent / f7, textPaint);
                Drawable drawable2 = this.context.getDrawable(this.weapons.get(i3).getTierIconRes());
                if (drawable2 != null) {
                    Bitmap drawableToBitmap = BitmapUtils.drawableToBitmap(drawable2, 18, 18);
                    Rect rect6 = new Rect();
                    textPaint.getTextBounds(localizedName, 0, localizedName.length(), rect6);
                    // The tier icon goes 5px right of the possibly shortened name, measured again
                    // here, centred on its height and nudged 2px down.
                    canvas.drawBitmap(drawableToBitmap, rect6.width() + f4 + ((float) 16) + ((float) 5), (-rect6.top) + f5 + rect6.height() / 2 - drawableToBitmap.getHeight() / 2 + ((float) 2), new Paint());
                    Unit unit2 = Unit.INSTANCE;
                }
                String replace2 = StringUtils.replace(companion3.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "shop", "today", "imageDown", "Ranking"), "‘n’", String.valueOf(this.ranks.get(i3).intValue()));
                Paint paint4 = new Paint(1);
                paint4.setTypeface(ResourcesCompat.getFont(this.context, 2131296263));
                paint4.setTextSize(10.0f);
                paint4.setColor(MaterialColors.getColor(this.context, styleForRank.textColor, -16777216));
                Rect rect7 = new Rect();
                paint4.getTextBounds(replace2, 0, replace2.length(), rect7);
                Rect rect8 = new Rect();
                paint4.getTextBounds(localizedName, 0, localizedName.length(), rect8);
                RectF rectF2 = new RectF();
                I18nCountry i18nCountry = this.i18nProperties.getI18nCountry();
                // KO and JA keep the 3px badge offset and EN uses 2.5. Any other country throws,
                // and the catch turns that into a null result.
                switch (i18nCountry) {
                    case KO:
                    case JA:
                        break;
                    case EN:
                        f9 = 2.5f;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The badge runs 7px past both ends of the f12..f11 span, widened leftward by the
                // label width. Its top is the name height plus f9 below the card top, and it is 20
                // tall.
                rectF2.left = f12 - ((float) rect7.width()) - ((float) 7);
                rectF2.right = f11 + ((float) 7);
                rectF2.top = ((float) rect8.height()) + f5 + f9;
                rectF2.bottom = ((float) rect8.height()) + f5 + f9 + ((float) 20);
                Paint paint5 = new Paint();
                paint5.setColor(MaterialColors.getColor(this.context, styleForRank.backgroundColor, -16777216));
                Unit unit3 = Unit.INSTANCE;
                canvas.drawRoundRect(rectF2, 6.0f, 6.0f, paint5);
                Drawable drawable3 = this.context.getDrawable(styleForRank.starDrawable);
                if (drawable3 != null) {
                    Bitmap drawableToBitmap2 = BitmapUtils.drawableToBitmap(drawable3, 10, 10);
                    // centerX minus half the width is the badge's left edge, so the star sits 6px
                    // in from it, centred vertically.
                    canvas.drawBitmap(drawableToBitmap2, rectF2.centerX() - (rectF2.width() / f7) + ((float) 6), rectF2.centerY() - (drawableToBitmap2.getHeight() / 2), new Paint());
                }
                float baselineOffset;
                switch (this.i18nProperties.getI18nCountry()) {
                    case KO:
                        baselineOffset = 0.5f;
                        break;
                    case EN:
                        baselineOffset = 0.0f;
                        break;
                    case JA:
                        baselineOffset = 1.5f;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The label is centred in the badge but shifted 6px right to clear the star.
                // Adding abs(centerY) of its bounds moves the baseline so the glyphs sit at the
                // badge's vertical centre, less a per-language offset.
                canvas.drawText(replace2, (rectF2.centerX() - rect7.centerX()) + ((float) 6), rectF2.centerY() + ((float) Math.abs(rect7.centerY())) - baselineOffset, paint4);
                TextPaint textPaint2 = new TextPaint(1);
                Typeface font = ResourcesCompat.getFont(this.context, 2131296261);
                String valueOf2 = String.valueOf(this.weapons.get(i3).price);
                textPaint2.setTypeface(font);
                textPaint2.setTextSize(14.0f);
                textPaint2.setColor(MaterialColors.getColor(this.context, 2130969799, -16777216));
                Rect rect9 = new Rect();
                textPaint2.getTextBounds(valueOf2, 0, valueOf2.length(), rect9);
                // Same baseline formula as the name; the price is then drawn 22px lower.
                float f16 = (-rect9.top) + f5 + ((float) 16) - textPaint2.getFontMetrics().descent / f7;
                canvas.drawText(valueOf2, (-rect9.left) + f4 + ((float) 16), ((float) 22) + f16, textPaint2);
                Drawable drawable4 = this.context.getDrawable(2131231372);
                if (drawable4 != null) {
                    Bitmap drawableToBitmap3 = BitmapUtils.drawableToBitmap(drawable4, 16, 16);
                    // A 16x16 currency icon sits 2px right of the price; its top is f16 + 6 + 12 -
                    // 8 - 1 = f16 + 9.
                    canvas.drawBitmap(drawableToBitmap3, rect9.width() + f4 + ((float) 16) + ((float) 2), 12.0f / f7 + (f16 + 12.0f) - drawableToBitmap3.getHeight() / 2 - 1.0f, new Paint());
                }
                if (bitmap != null) {
                    // Centred across the card. Its vertical centre lands (78+206)/2 = 142px below
                    // the card top, in the lower part under the text.
                    canvas.drawBitmap(bitmap, (343.0f - bitmap.getWidth()) / f7 + f4, (78 + 206.0f - bitmap.getHeight()) / f7 + f5, new Paint());
                }
                // Each card moves the next one right by 343+16. After every second card (i4 even),
                // x returns to 40 and y drops 222, so indices 0 and 1 share a row, then 2 and 3.
                f4 += 343.0f + ((float) 16);
                if (i4 % 2 == 0) {
                    f5 += ((float) 206) + ((float) 16);
                    f4 = 40.0f;
                }
                i3 = i4;
            }
            return createBitmap;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /** Badge style for a rank band of 100 places each; anything outside 1..600 uses the last style. */
    public static RankingUiStyle styleForRank(int rank) {
        if (1 <= rank && rank < 101) {
            return new RankingUiStyle(2130969912, 2130969598, 2131231288);
        }
        if (101 <= rank && rank < 201) {
            return new RankingUiStyle(2130969312, 2130969597, 2131231287);
        }
        if (201 <= rank && rank < 301) {
            return new RankingUiStyle(2130969092, 2130969599, 2131231289);
        }
        if (301 <= rank && rank < 401) {
            return new RankingUiStyle(2130969498, 2130969600, 2131231290);
        }
        if (401 <= rank && rank < 501) {
            return new RankingUiStyle(2130968899, 2130969601, 2131231291);
        }
        // Rank 0, negative ranks and ranks from 601 up all reach the last style. For example, 250
        // picks the third band and 550 the sixth.
        return 501 <= rank && rank < 601 ? new RankingUiStyle(2130968697, 2130969602, 2131231292) : new RankingUiStyle(2130969102, 2130969603, 2131231293);
    }
}
