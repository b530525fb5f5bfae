/*
 * Renders a shareable bitmap of shop offers: a header with a localized title, today's date as
 * yy.MM.dd and a logo, then one rounded card per bitmap in a two-column grid. Each card shows the
 * item's localized name, shortened so it stays clear of a ranking badge, then a tier icon, the
 * badge itself with colors and a star chosen by styleForRank, the discount percent, the discounted
 * price with the valo_vp_icon drawable, the struck-through original price and the bitmap. The
 * three lists are read at the same index, and renderCard turns any Exception into a null result
 * after printing its stack trace.
 */
package app.device;

import androidx.core.graphics.drawable.DrawableKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;

import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;
import com.google.android.material.color.MaterialColors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import util.TextTemplates;

import extensions.StringUtils;

/**
 * Draws the shop skins, two per row, together with their ranking badges into one shareable bitmap.
 */
public final class RankingCardRenderer {

    /**
     * One card per entry, in order; a null entry still gets a card and its text, only without an
     * image.
     */
    public final List<Bitmap> bitmaps;
    public final Context context;
    public final I18nProperties i18nProperties;
    /**
     * Read at the same index as bitmaps for the name, tier icon, discount percent and both prices.
     */
    public final List<VALOWeaponSkinPresent> weaponSkins;
    /**
     * Read at the same index as bitmaps; each value becomes the badge text and picks the badge
     * style through styleForRank.
     */
    public final List<Integer> ranks;

    public RankingCardRenderer(List<VALOWeaponSkinPresent> weaponList, List<Bitmap> bitmapList, ArrayList<Integer> ranks, Context context, I18nProperties i18nProperties) {
        this.weaponSkins = weaponList;
        this.bitmaps = bitmapList;
        this.ranks = ranks;
        this.context = context;
        this.i18nProperties = i18nProperties;
    }

    // Badge text color attribute, badge background attribute and star drawable for each block of 100 ranks.
    public static RankingUiStyle styleForRank(int rank) {
        RankingUiStyle style;
        // Each band includes its lower bound and excludes its upper one, so rank 100 stays in the
        // first band, 101 opens the second, and rank 150 gets lime_450.
        if (1 <= rank && rank < 101) {
            style = new RankingUiStyle(
                    R.attr.yellow_400,
                    R.attr.shop_ranking_1_to_100,
                    R.drawable.shop_ranking_star_1_to_100);
        } else if (101 <= rank && rank < 201) {
            style = new RankingUiStyle(
                    R.attr.lime_450,
                    R.attr.shop_ranking_101_to_200,
                    R.drawable.shop_ranking_star_101_to_200);
        } else if (201 <= rank && rank < 301) {
            style = new RankingUiStyle(
                    R.attr.green_200,
                    R.attr.shop_ranking_201_to_300,
                    R.drawable.shop_ranking_star_201_to_300);
        } else if (301 <= rank && rank < 401) {
            style = new RankingUiStyle(
                    R.attr.pink_200,
                    R.attr.shop_ranking_301_to_400,
                    R.drawable.shop_ranking_star_301_to_400);
        } else if (401 <= rank && rank < 501) {
            style = new RankingUiStyle(
                    R.attr.coral_100,
                    R.attr.shop_ranking_401_to_500,
                    R.drawable.shop_ranking_star_401_to_500);
        } else if (501 <= rank && rank < 601) {
            style = new RankingUiStyle(
                    R.attr.blue_100,
                    R.attr.shop_ranking_501_to_600,
                    R.drawable.shop_ranking_star_501_to_600);
        } else {
            // Ranks above 600 land here, and so do 0 and negative values, because no earlier test
            // admits them.
            style = new RankingUiStyle(
                    R.attr.greyscale_300,
                    R.attr.shop_ranking_601_under,
                    R.drawable.shop_ranking_star_601_under);
        }
        return style;
    }

    /**
     * Draws everything from scratch onto a new ARGB_8888 bitmap on each call, reading the date
     * from the clock at call time; returns null if any step throws.
     */
    public Bitmap renderCard() {
        try {
            int colorId;
            // spacing is the outer margin, and the canvas is 782 px wide because 40 + 343 + 16 +
            // 343 + 40 = 782: two cards with the 16 px gap between them.
            int spacing = 40;
            int cardWidth = 343;
            int cardHeight = 206;
            int extraSpacing = 16;
            // Rows hold two cards each, and the 16 px gap appears only between rows. With 6
            // bitmaps that is 3 rows and 2 gaps, so 32 px. An odd count rounds up to a full row.
            int rowCount = (bitmaps.size() + 1) / 2;
            int totalSpacing = (bitmaps.size() == 2)
                    ? 0
                    : (rowCount - 1) * extraSpacing;
            // Cards start at y = 92 while the header adds 132, so the remaining 40 px ends up as
            // the bottom margin. With 6 bitmaps the height is 132 + 3 × 206 + 32 = 782; with 2 it
            // is 132 + 206 = 338.
            int headerHeight = 92 + spacing;
            int totalHeight = headerHeight + (cardHeight * rowCount) + totalSpacing;

            Bitmap bitmap = Bitmap.createBitmap(782, totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // MaterialColors.getColor returns the given default when the theme does not resolve
            // the attribute; every color lookup below relies on this.
            colorId = MaterialColors.getColor(context, R.attr.background_02, Color.WHITE);
            canvas.drawColor(colorId);

            Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Typeface titleTypeface = ResourcesCompat.getFont(context, R.font.pretendard_bold);
            titlePaint.setTypeface(titleTypeface);
            titlePaint.setTextSize(24);
            colorId = MaterialColors.getColor(context, R.attr.text_strong_01, Color.BLACK);
            titlePaint.setColor(colorId);

            Rect titleBounds = new Rect();
            String title = I18nProperties.Companion.getNonEmptyString(
                    this.i18nProperties.getI18nMap(), "val", "menu", "shop", "night");
            titlePaint.getTextBounds(title, 0, title.length(), titleBounds);

            // Subtracting the bounds' left and top places the title's visible ink, not its
            // baseline, exactly 40 px from the left and top edges.
            float titleX = spacing - titleBounds.left;
            float titleY = spacing - titleBounds.top;
            canvas.drawText(title, titleX, titleY, titlePaint);

            Paint datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            Typeface dateTypeface = ResourcesCompat.getFont(context, R.font.pretendard_medium);
            datePaint.setTypeface(dateTypeface);
            datePaint.setTextSize(17);
            colorId = MaterialColors.getColor(context, R.attr.text_04, Color.BLACK);
            datePaint.setColor(colorId);
            // The date comes from the current time in milliseconds; if that string fails
            // StringUtils.isNumeric, the date text is left empty.
            String currentDate = String.valueOf(System.currentTimeMillis());
            String dateText;
            if (StringUtils.isNumeric(currentDate)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yy.MM.dd");
                dateText = sdf.format(Long.parseLong(currentDate));
            } else {
                dateText = "";
            }

            Rect dateBounds = new Rect();
            // The date sits on the title's line, starting after the title's width plus half of
            // extraSpacing (8 px). dateBounds is still a zeroed Rect at this point, so its left
            // term adds nothing.
            float dateX = (spacing - dateBounds.left) + (titlePaint.measureText(
                    I18nProperties.Companion.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "menu", "shop", "night")) + extraSpacing / 2f);
            datePaint.getTextBounds(dateText, 0, dateText.length(), dateBounds);
            // The date's ink top sits at y = 50, 10 px below the title's.
            float dateY = spacing + 10 - dateBounds.top;
            canvas.drawText(dateText, dateX, dateY, datePaint);

            Drawable logoDrawable = context.getDrawable(R.drawable.dakgg_logo);
            if (logoDrawable != null) {
                Bitmap logoBitmap = DrawableKt.toBitmap(logoDrawable, 77, 19, null);
                // The 77 × 19 logo ends at x = 741, about level with the second column's right
                // edge at 742.
                canvas.drawBitmap(logoBitmap, 664f, 46.5f, new Paint());
            }

            Rect todayTextBounds = new Rect();
            titlePaint.getTextBounds(
                    I18nProperties.Companion.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "menu", "shop", "today"),
                    0,
                    I18nProperties.Companion.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "menu", "shop", "today").length(),
                    todayTextBounds);

            Paint backgroundPaint = new Paint();
            colorId = MaterialColors.getColor(context, R.attr.surface_02, Color.BLACK);
            backgroundPaint.setColor(colorId);

            float x = spacing;
            float y = 92f;
            float iconSize = cardHeight;
            // A null bitmap keeps its card slot without an image, so i indexes weaponSkins and
            // ranks in step with bitmaps. Both lists must be at least as long as the bitmaps.
            Iterator<Bitmap> iterator = bitmaps.iterator();
            for (int i = 0; iterator.hasNext(); i++) {
                Bitmap skinBitmap = iterator.next();
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String weaponName = weaponSkins.get(i).getLocalizedName(i18nProperties);
                canvas.drawRoundRect(x, y, x + cardWidth, y + cardHeight, 8f, 8f, backgroundPaint);
                Paint namePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                Typeface nameTypeface = ResourcesCompat.getFont(context, R.font.pretendard_semi_bold);
                namePaint.setTypeface(nameTypeface);
                namePaint.setTextSize(16f);
                colorId = MaterialColors.getColor(context, R.attr.text_01, Color.BLACK);
                namePaint.setColor(colorId);

                Rect nameBounds = new Rect();
                namePaint.getTextBounds(weaponName, 0, weaponName.length(), nameBounds);

                String rankingText = TextTemplates.replace(
                        I18nProperties.Companion.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "shop", "today", "imageDown", "Ranking"),
                        "‘n’",
                        String.valueOf(ranks.get(i).intValue())
                );
                Rect rankingTextBounds = new Rect();
                namePaint.getTextBounds(rankingText, 0, rankingText.length(), rankingTextBounds);

                // textRightX is 23 px inside the card's right side (x + 320) and anchors the badge
                // text. textStartX estimates where the badge begins, and the name has to end
                // before that point.
                float textRightX = x + cardWidth - 16 - 7;


                float textEndX = textRightX - 8 - 3;

                float textStartX = textEndX - rankingTextBounds.width() + 7;

                float startX = x - (nameBounds.left) + 16;
                // endX reserves 34 px after the name: 18 px for the tier icon plus 16 px more, all
                // of which must fit before the badge.
                float endX = (startX + nameBounds.width() + (6 * 3) + 16);

                // Shorten the name until it no longer reaches the ranking badge.
                if (endX >= textStartX) {
                    // Removes one character before each new measurement. If the name ran out of
                    // characters, substring would throw and renderCard would return null.
                    weaponName = weaponName.substring(0, weaponName.length() - 1);
                    namePaint.getTextBounds(weaponName, 0, weaponName.length(), nameBounds);
                    endX = (startX + nameBounds.width() + (6 * 3) + 16);
                    while (endX >= textStartX) {
                        weaponName = weaponName.substring(0, weaponName.length() - 1);
                        namePaint.getTextBounds(weaponName, 0, weaponName.length(), nameBounds);
                        endX = (startX + nameBounds.width() + (6 * 3) + 16);
                    }
                    // Trailing spaces are trimmed and "..." is appended only after the loop, so
                    // the ellipsis is not counted in the width check.
                    weaponName = kotlin.text.StringsKt.trimEnd((CharSequence) weaponName).toString();
                    weaponName = weaponName + "...";
                }

                // Puts the name's ink top 16 px below the card's top edge; half the font descent
                // is taken off when drawing, which lifts the text slightly.
                float nameBaselineY = (y - nameBounds.top) + 16;

                Paint.FontMetrics nameMetrics = namePaint.getFontMetrics();
                float nameDescent = nameMetrics.descent;
                canvas.drawText(weaponName, startX, nameBaselineY - (nameDescent / 2), namePaint);

                Drawable tierIconDrawable = context.getDrawable(weaponSkins.get(i).getTierIconRes());
                if (tierIconDrawable != null) {
                    Paint tierIconPaint = new Paint();
                    int width = 18;
                    int height = 18;
                    Bitmap tierIcon = DrawableKt.toBitmap(tierIconDrawable, width, height, null);
                    // The displayed name is measured again because truncation and the appended
                    // "..." change its width. The icon starts 5 px after it, from x + 16 without
                    // the left-bearing correction, and is centered on the name's ink and moved 2
                    // px down.
                    Rect shownNameBounds = new Rect();
                    namePaint.getTextBounds(weaponName, 0, weaponName.length(), shownNameBounds);
                    startX = x + 16;
                    float tierIconLeft = shownNameBounds.width() + startX + 5;
                    float nameCenterY = (y - shownNameBounds.top) + shownNameBounds.height() / 2;
                    canvas.drawBitmap(tierIcon, tierIconLeft, nameCenterY - (tierIcon.getHeight() / 2) + 2, tierIconPaint);
                }

                Paint badgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                String badgeText = TextTemplates.replace(
                        I18nProperties.Companion.getNonEmptyString(this.i18nProperties.getI18nMap(), "val", "shop", "today", "imageDown", "Ranking"),
                        "‘n’",
                        String.valueOf(ranks.get(i).intValue())
                );

                // The same rank drives both the badge text above and the badge colors and star
                // chosen here.
                RankingUiStyle style = styleForRank(ranks.get(i));
                Typeface badgeTypeface = ResourcesCompat.getFont(context, R.font.pretendard_semi_bold);
                badgeTextPaint.setTypeface(badgeTypeface);
                badgeTextPaint.setTextSize(10f);
                colorId = MaterialColors.getColor(context, style.textColor, Color.BLACK);
                badgeTextPaint.setColor(colorId);

                Rect badgeTextBounds = new Rect();
                badgeTextPaint.getTextBounds(badgeText, 0, badgeText.length(), badgeTextBounds);

                // The badge's top comes from the name's height measured at the 10 px badge size,
                // not at the 16 px size used to draw the name.
                Rect nameBoundsAtBadgeSize = new Rect();
                badgeTextPaint.getTextBounds(weaponName, 0, weaponName.length(), nameBoundsAtBadgeSize);

                float rx = 7f;
                float gap = 8f;
                RectF rRanking = new RectF();

                float verticalOffset;
                // Nudges the badge down by a per-language amount. Any value that reaches default
                // throws, and the catch then makes renderCard return null.
                switch (this.i18nProperties.getI18nCountry()) {
                    case JA:
                        verticalOffset = 3f;
                        break;
                    case EN:
                        verticalOffset = 2.5f;
                        break;
                    case KO:
                        verticalOffset = 3f;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // The badge starts 18 px (7 + 8 + 3) before the text width ends at textRightX and
                // extends 7 px past it. Its width is therefore the text width plus 25, and its
                // height is fixed at 20.
                float badgeLeft = (textRightX - badgeTextBounds.width()) - rx - gap - 3;
                rRanking.left = badgeLeft;
                rRanking.right = textRightX + rx;

                rRanking.top = y + nameBoundsAtBadgeSize.height() + verticalOffset;
                rRanking.bottom = y + nameBoundsAtBadgeSize.height() + verticalOffset + 20;
                Paint badgePaint = new Paint();
                colorId = MaterialColors.getColor(context, style.backgroundColor, Color.BLACK);

                badgePaint.setColor(colorId);
                canvas.drawRoundRect(rRanking, 6, 6, badgePaint);
                Drawable rankingStarDrawable = context.getDrawable(style.starDrawable);
                if (rankingStarDrawable != null) {
                    int width = 10;
                    int height = 10;
                    Bitmap rankingStarIcon = DrawableKt.toBitmap(rankingStarDrawable, width, height, null);
                    // centerX − width / 2 is the badge's left edge, so the 10 px star sits 6 px
                    // inside it and is vertically centered.
                    float starLeft = rRanking.centerX() - (rRanking.width() / 2) + (rx - 1);
                    float starTop = rRanking.centerY() - (rankingStarIcon.getHeight() / 2);
                    canvas.drawBitmap(rankingStarIcon, starLeft, starTop, new Paint());
                }
                // A second per-language tweak that lifts the badge text: 0.5 px for KO, 1.5 px for
                // JA, none for EN; any other value throws, as above.
                float extraOffset = 0f;
                switch (this.i18nProperties.getI18nCountry()) {
                    case KO:
                        extraOffset = 0.5f;
                        break;
                    case EN:
                        break;
                    case JA:
                        extraOffset = 1.5f;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Text bounds are measured from the baseline, so centerY is usually negative.
                // Adding its absolute value centers the text vertically in the badge, and rx − 1
                // shifts it 6 px right to clear the star.
                canvas.drawText(badgeText, rRanking.centerX() - badgeTextBounds.centerX() + (rx - 1), rRanking.centerY() + Math.abs(badgeTextBounds.centerY()) - extraOffset, badgeTextPaint);

                Paint paintDiscountPercent = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                Typeface discountPercentTypeface = ResourcesCompat.getFont(context, R.font.pretendard_medium);
                String discountPercent = weaponSkins.get(i).getDiscountPercent() + "%";
                paintDiscountPercent.setTypeface(discountPercentTypeface);
                paintDiscountPercent.setTextSize(14f);
                colorId = MaterialColors.getColor(context, R.attr.coral_400, Color.BLACK);
                paintDiscountPercent.setColor(colorId);
                Rect boundsDiscountPercent = new Rect();
                paintDiscountPercent.getTextBounds(discountPercent, 0, discountPercent.length(), boundsDiscountPercent);

                float xDiscountPercent = x + 16;
                // Uses the same 16 px top offset and half-descent lift as the name, then draws 22
                // px lower, on a second line.
                float yDiscountPercent = y - boundsDiscountPercent.top + 16 - (paintDiscountPercent.getFontMetrics().descent / 2);
                canvas.drawText(
                        discountPercent,
                        xDiscountPercent - boundsDiscountPercent.left,
                        yDiscountPercent + 22f,
                        paintDiscountPercent
                );

                Paint paintDiscounted = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                Typeface discountedTypeface = ResourcesCompat.getFont(context, R.font.pretendard_medium);
                String discounted = weaponSkins.get(i).getDiscountedPrice() + "";
                paintDiscounted.setTypeface(discountedTypeface);
                paintDiscounted.setTextSize(14f);
                colorId = MaterialColors.getColor(context, R.attr.text_strong_02, Color.BLACK);
                paintDiscounted.setColor(colorId);
                Rect boundsDiscounted = new Rect();
                paintDiscounted.getTextBounds(discounted, 0, discounted.length(), boundsDiscounted);

                float xDiscounted = x + 16;
                float yDiscounted = y - boundsDiscounted.top + 16 - (paintDiscounted.getFontMetrics().descent / 2);
                float discountedPriceBaseX = xDiscounted - boundsDiscounted.left;
                // The discounted price starts 34 px to the right of the percent text's start.
                float discountedPriceX = (discountedPriceBaseX + 34);
                canvas.drawText(
                        discounted,
                        discountedPriceX,
                        yDiscounted + 22,
                        paintDiscounted
                );

                Paint paintDiscountIcon = new Paint();
                // The 16 px icon starts 2 px after the discounted price and is centered 18 px
                // below yDiscounted, then raised 1 px, so its top lands at yDiscounted + 9.
                float xDiscountIcon = x + 16 + 2 + boundsDiscounted.width() + 34;
                float yDiscountIcon = yDiscounted + 12 + 12f / 2;
                Drawable vpIconDrawable = context.getDrawable(R.drawable.valo_vp_icon);
                if (vpIconDrawable != null) {
                    int width = 16;
                    int height = 16;
                    Bitmap vpIconBitmap = DrawableKt.toBitmap(vpIconDrawable, width, height, null);
                    canvas.drawBitmap(vpIconBitmap, xDiscountIcon, yDiscountIcon - vpIconBitmap.getHeight() / 2 - 1, paintDiscountIcon);
                }

                Paint paintOriginalPrice = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                Typeface originalPriceTypeface = ResourcesCompat.getFont(context, R.font.pretendard_medium);
                String originalPrice = weaponSkins.get(i).getPrice() + "";
                paintOriginalPrice.setTypeface(originalPriceTypeface);
                paintOriginalPrice.setTextSize(14f);
                paintOriginalPrice.setStrikeThruText(true);

                colorId = MaterialColors.getColor(context, R.attr.text_04, Color.BLACK);
                paintOriginalPrice.setColor(colorId);

                // Measured from the same base as the icon (x + 16 + price width + 34). The icon
                // spans +2 to +18 from there, so the original price at +22 starts 4 px after it.
                float xOriginalPrice = x + 16 + boundsDiscounted.width() + 34 + 22;
                float yOriginalPrice = yDiscounted + 22;
                canvas.drawText(
                        originalPrice,
                        xOriginalPrice,
                        yOriginalPrice,
                        paintOriginalPrice
                );
                if (skinBitmap != null) {
                    // Centers the image horizontally in the card. Vertically it is centered on y +
                    // 142, half of 78 + 206, which is below the card's middle (y + 103) and leaves
                    // room for the text above.
                    canvas.drawBitmap(skinBitmap, (cardWidth - skinBitmap.getWidth()) / 2f + x, (78 + iconSize - skinBitmap.getHeight()) / 2 + y, new Paint());
                }

                // Moves 359 px right after each card; after every second card it returns to x = 40
                // and moves 222 px down. Example: card 0 at (40, 92), card 1 at (399, 92), card 2
                // at (40, 314).
                x += cardWidth + extraSpacing;
                if ((i + 1) % 2 == 0) {
                    y += (cardHeight + extraSpacing);
                    x = spacing;
                }
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
