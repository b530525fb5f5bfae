/*
 * Holds a mutable, chainable set of image-request options built on Glide types: caching, priority,
 * placeholder, fallback and error images, size override, signature, decoded class and per-class
 * transformations. Each setter either writes this instance, records a bit in flags and returns
 * this, or, when autoClone is set, makes the same call on a fresh clone. apply merges another
 * instance by copying only the fields whose bits are set in its flags, then ORs those flags in.
 * clone copies the options and transformation maps into new ones and clears locked and autoClone.
 * Setters call checkLocked after writing, and it throws while locked is set.
 */
package app.savedstate;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import d7.m_2;
import d7.o_2;

import q7.j_2;
import q7.k_2;

import u6.g;

@SuppressWarnings({"CheckResult", "unchecked"})
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable{

    // Set true by downsample and by apply when disk caching is off; addTransformation sets it
    // false.
    public boolean isDefaultTransformation;
    @NonNull
    public Class<?> resourceClass;
    public boolean isMemoryCacheable;
    // Both override dimensions start at -1 and change only through override or apply.
    public int overrideHeight;
    public boolean isDiskCacheable;
    public boolean isTransformationRequired;
    public boolean unlimitedSourcePool;
    // Defaults to 1.0 and is copied by apply only when the other instance has bit 2.
    public float sizeMultiplier;
    @Nullable
    public Drawable errorDrawable;
    @Nullable
    public Drawable fallbackDrawable;
    public int placeholderId;
    // Bits of the options that were set explicitly; apply() copies only those.
    public int flags;
    public int overrideWidth;
    @Nullable
    public Drawable placeholderDrawable;
    @NonNull
    public Priority priority;
    @NonNull
    public u6.b_2 signature;
    @Nullable
    public Resources.Theme theme;
    @NonNull
    public u6.d_2 options;
    @NonNull
    public w6.f_2 diskCacheStrategy;
    // When true, every setter runs on a clone and leaves this instance unchanged; clone resets it
    // to false on the copy.
    public boolean autoClone;
    public boolean transformationAllowed;
    public boolean onlyScaleDown;
    @NonNull
    public q7.b_2 transformations;
    public int fallbackId;
    // checkLocked throws while this is true, and clone resets it to false on the copy.
    public boolean locked;
    public int errorId;

    // Starts with memory and disk caching on, no size override, Object as the resource class,
    // NORMAL priority and empty option and transformation maps. flags stays 0, so applying a fresh
    // instance copies no fields and only merges its empty options map.
    public BaseRequestOptions() {
        sizeMultiplier = 1.0F;
        diskCacheStrategy = w6.f_2.d;
        priority = Priority.NORMAL;
        isMemoryCacheable = true;
        overrideWidth = -1;
        overrideHeight = -1;
        signature = p7.a_2.b;
        isDiskCacheable = true;
        options = new u6.d_2();
        transformations = new q7.b_2<>();
        resourceClass = Object.class;
        isDefaultTransformation = true;
    }

    // True when any bit of b is set in a; callers pass a single bit. Example: isFlagSet(12, 4) is
    // true because 12 is 8 plus 4.
    public static boolean isFlagSet(int a, int b) {
        return (a & b) != 0;
    }

    @CheckResult
    @NonNull
    public final BaseRequestOptions useUnlimitedSourceGeneratorsPool() {
        // The autoClone redirect repeats the call on a copy and returns that copy, so callers must
        // use the returned object.
        if (this.autoClone) {
            return this.clone().useUnlimitedSourceGeneratorsPool();
        } else {
            this.unlimitedSourcePool = true;
            this.flags |= 1048576;
            this.checkLocked();
            return this;
        }
    }

    @CheckResult
    @NonNull
    public final BaseRequestOptions signature(@NonNull p7.b_2 signature) {
        if (this.autoClone) {
            return this.clone().signature(signature);
        } else {
            this.signature = signature;
            this.flags |= 1024;
            this.checkLocked();
            return this;
        }
    }

    @CheckResult
    @NonNull
    public final T fitCenter() {
        // fitCenter adds its transformation as optional, while centerCrop marks it required, which
        // also sets bit 131072 and isTransformationRequired.
        return (T) this.downsample(DownsampleStrategy.b, new d7.j_2(), false);
    }

    @CheckResult
    @NonNull
    public final T centerCrop() {
        return (T) this.downsample(DownsampleStrategy.a, new o_2(), true);
    }

    @CheckResult
    @NonNull
    public final T decode(@NonNull Class<?> resourceClass) {
        if (this.autoClone) {
            return this.clone().decode(resourceClass);
        } else {
            this.resourceClass = resourceClass;
            this.flags |= 4096;
            this.checkLocked();
            return (T) this;
        }
    }

    @CheckResult
    @NonNull
    public final T setDiskCacheStrategy(@NonNull w6.f_2 diskCacheStrategy) {
        if (this.autoClone) {
            return this.clone().setDiskCacheStrategy(diskCacheStrategy);
        } else {
            j_2.b(diskCacheStrategy);
            this.diskCacheStrategy = diskCacheStrategy;
            this.flags |= 4;
            this.checkLocked();
            return (T) this;
        }
    }

    @CheckResult
    @NonNull
    public final T setPriority(@NonNull Priority priority) {
        if (this.autoClone) {
            return this.clone().setPriority(priority);
        } else {
            j_2.b(priority);
            this.priority = priority;
            this.flags |= 8;
            this.checkLocked();
            return (T) this;
        }
    }

    @CheckResult
    @NonNull
    public final <Y> T set(@NonNull u6.c_2<Y> key, @NonNull Y value) {
        if (this.autoClone) {
            return this.clone().set(key, value);
        } else {
            j_2.b(key);
            j_2.b(value);
            // Writes into the options map without setting a flag bit; apply merges that map
            // whatever the flags are.
            this.options.b.put(key, value);
            this.checkLocked();
            return (T) this;
        }
    }

    @CheckResult
    @NonNull
    public T apply(@NonNull BaseRequestOptions<?> other) {
        if (this.autoClone) {
            return this.clone().apply(other);
        } else {
            // Bits checked here: 2 size multiplier, 4 disk cache strategy, 8 priority, 16/32
            // placeholder drawable/id, 64/128 fallback drawable/id, 256 memory cacheable, 512
            // override size, 1024 signature, 2048 transformations, 4096 resource class, 8192/16384
            // error drawable/id, 32768 theme, 65536 disk cacheable, 131072 transformation
            // required, 262144 transformation allowed, 524288 only scale down, 1048576 unlimited
            // source pool.
            if (isFlagSet(other.flags, 2)) {
                this.sizeMultiplier = other.sizeMultiplier;
            }

            if (isFlagSet(other.flags, 262144)) {
                this.transformationAllowed = other.transformationAllowed;
            }

            if (isFlagSet(other.flags, (int) 1048576)) {
                this.unlimitedSourcePool = other.unlimitedSourcePool;
            }

            if (isFlagSet(other.flags, 4)) {
                this.diskCacheStrategy = other.diskCacheStrategy;
            }

            if (isFlagSet(other.flags, 8)) {
                this.priority = other.priority;
            }

            // A drawable and a resource id for the same slot exclude each other: copying one nulls
            // or zeroes the other and clears its bit, because -33 is ~32. If the other instance
            // has both bits, the id branch runs second, so the id is kept.
            if (isFlagSet(other.flags, 16)) {
                this.placeholderDrawable = other.placeholderDrawable;
                this.placeholderId = 0;
                this.flags &= -33;
            }

            if (isFlagSet(other.flags, 32)) {
                this.placeholderId = other.placeholderId;
                this.placeholderDrawable = null;
                this.flags &= -17;
            }

            if (isFlagSet(other.flags, 64)) {
                this.fallbackDrawable = other.fallbackDrawable;
                this.fallbackId = 0;
                this.flags &= -129;
            }

            if (isFlagSet(other.flags, 128)) {
                this.fallbackId = other.fallbackId;
                this.fallbackDrawable = null;
                this.flags &= -65;
            }

            if (isFlagSet(other.flags, 256)) {
                this.isMemoryCacheable = other.isMemoryCacheable;
            }

            if (isFlagSet(other.flags, 512)) {
                this.overrideHeight = other.overrideHeight;
                this.overrideWidth = other.overrideWidth;
            }

            if (isFlagSet(other.flags, 1024)) {
                this.signature = other.signature;
            }

            if (isFlagSet(other.flags, 4096)) {
                this.resourceClass = other.resourceClass;
            }

            // Error images follow the same exclusion as placeholders: -16385 is ~16384 and -8193
            // is ~8192.
            if (isFlagSet(other.flags, 8192)) {
                this.errorDrawable = other.errorDrawable;
                this.errorId = 0;
                this.flags &= -16385;
            }

            if (isFlagSet(other.flags, 16384)) {
                this.errorId = other.errorId;
                this.errorDrawable = null;
                this.flags &= -8193;
            }

            if (isFlagSet(other.flags, 32768)) {
                this.theme = other.theme;
            }

            if (isFlagSet(other.flags, 65536)) {
                this.isDiskCacheable = other.isDiskCacheable;
            }

            if (isFlagSet(other.flags, 131072)) {
                this.isTransformationRequired = other.isTransformationRequired;
            }

            // putAll keeps entries already in this map and overwrites only the classes that the
            // other instance also maps.
            if (isFlagSet(other.flags, 2048)) {
                this.transformations.putAll(other.transformations);
                this.isDefaultTransformation = other.isDefaultTransformation;
            }

            if (isFlagSet(other.flags, 524288)) {
                this.onlyScaleDown = other.onlyScaleDown;
            }

            // When disk caching ends up off, the transformations are dropped, bits 2048 and 131072
            // are cleared and the default-transformation marker returns to true.
            if (!this.isDiskCacheable) {
                this.transformations.clear();
                this.flags &= -2049;
                this.isTransformationRequired = false;
                this.flags &= -131073;
                this.isDefaultTransformation = true;
            }

            // The other instance's flags are ORed in, so bits set on either side stay set, and its
            // options are merged regardless of any bit.
            this.flags |= other.flags;
            this.options.b.putAll((SimpleArrayMap) other.options.b);
            this.checkLocked();
            return (T) this;
        }
    }

    @Override
    @CheckResult
    public T clone() {
        try {
            // super.clone is shallow, so the two maps are replaced with new copies so that later
            // set or transform calls on the copy leave the source's maps untouched. Drawables,
            // theme and signature stay shared.
            final Object clone = super.clone();
            final BaseRequestOptions baseRequestOptions = (BaseRequestOptions) clone;
            baseRequestOptions.options = new u6.d_2();
            baseRequestOptions.options.b.putAll((SimpleArrayMap) this.options.b);
            baseRequestOptions.transformations = new q7.b_2<>();
            baseRequestOptions.transformations.putAll(this.transformations);
            baseRequestOptions.locked = false;
            baseRequestOptions.autoClone = false;
            return (T) clone;
        } catch (CloneNotSupportedException ex) {
            // Cannot normally occur, because the class implements Cloneable; it is wrapped to keep
            // clone free of checked exceptions.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Compares every value field, but not flags, locked, autoClone, isDefaultTransformation or
        // unlimitedSourcePool, so two equal instances can still merge differently through apply.
        if (other instanceof BaseRequestOptions) {
            final BaseRequestOptions<?> baseRequestOptions = (BaseRequestOptions<?>) other;
            if (Float.compare(baseRequestOptions.sizeMultiplier, this.sizeMultiplier) == 0) {
                if (this.placeholderId == baseRequestOptions.placeholderId) {
                    if (k_2.a(this.placeholderDrawable, baseRequestOptions.placeholderDrawable)) {
                        if (this.fallbackId == baseRequestOptions.fallbackId) {
                            if (k_2.a(this.fallbackDrawable, baseRequestOptions.fallbackDrawable)) {
                                if (this.errorId == baseRequestOptions.errorId) {
                                    if (k_2.a(this.errorDrawable, baseRequestOptions.errorDrawable)) {
                                        if (this.isMemoryCacheable == baseRequestOptions.isMemoryCacheable) {
                                            if (this.overrideWidth == baseRequestOptions.overrideWidth) {
                                                if (this.overrideHeight == baseRequestOptions.overrideHeight) {
                                                    if (this.isTransformationRequired == baseRequestOptions.isTransformationRequired) {
                                                        if (this.isDiskCacheable == baseRequestOptions.isDiskCacheable) {
                                                            if (this.transformationAllowed == baseRequestOptions.transformationAllowed) {
                                                                if (this.onlyScaleDown == baseRequestOptions.onlyScaleDown) {
                                                                    if (this.diskCacheStrategy.equals(baseRequestOptions.diskCacheStrategy)) {
                                                                        if (this.priority == baseRequestOptions.priority) {
                                                                            if (this.options.equals(baseRequestOptions.options)) {
                                                                                if (this.transformations.equals(baseRequestOptions.transformations)) {
                                                                                    if (this.resourceClass.equals(baseRequestOptions.resourceClass)) {
                                                                                        if (k_2.a(this.signature, baseRequestOptions.signature)) {
                                                                                            if (k_2.a(this.theme, baseRequestOptions.theme)) {
                                                                                                return true;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        final int floatToIntBits = Float.floatToIntBits(this.sizeMultiplier);
        final char[] chars = k_2.a_5;
        // Starts from (float bits + 527) * 31 and folds in the same fields that equals compares:
        // primitives by multiplying by 31 and adding, booleans as 1 or 0, object fields through
        // k_2.f. Example: sizeMultiplier 1.0F has bits 1065353216, so the first product is
        // (1065353216 + 527) * 31, and int overflow simply wraps.
        return k_2.f(k_2.f(k_2.f(k_2.f(k_2.f(k_2.f(k_2.f(((((((k_2.f(k_2.f(k_2.f((floatToIntBits + 527) * 31 + this.placeholderId, this.placeholderDrawable) * 31 + this.fallbackId, this.fallbackDrawable) * 31 + this.errorId, this.errorDrawable) * 31 + (this.isMemoryCacheable ? 1 : 0)) * 31 + this.overrideHeight) * 31 + this.overrideWidth) * 31 + (this.isTransformationRequired ? 1 : 0)) * 31 + (this.isDiskCacheable ? 1 : 0)) * 31 + (this.transformationAllowed ? 1 : 0)) * 31 + (this.onlyScaleDown ? 1 : 0), this.diskCacheStrategy), this.priority), this.options), this.transformations), this.resourceClass), this.signature), this.theme);
    }

    @CheckResult
    @NonNull
    public final BaseRequestOptions skipMemoryCache() {
        if (this.autoClone) {
            return this.clone().skipMemoryCache();
        } else {
            this.isMemoryCacheable = false;
            this.flags |= 256;
            this.checkLocked();
            return this;
        }
    }

    @CheckResult
    @NonNull
    public final T fallback(@DrawableRes int fallbackId) {
        if (this.autoClone) {
            return (T) this.clone().fallback(fallbackId);
        } else {
            // Setting an id clears any fallback drawable and its bit, the same exclusion that
            // apply keeps.
            this.fallbackId = fallbackId;
            this.flags |= 128;
            this.fallbackDrawable = null;
            this.flags &= -65;
            this.checkLocked();
            return (T) this;
        }
    }

    @CheckResult
    @NonNull
    public final T override(int width, int height) {
        if (this.autoClone) {
            return this.clone().override(width, height);
        } else {
            // Width and height share bit 512, so apply always copies them together.
            this.overrideWidth = width;
            this.overrideHeight = height;
            this.flags |= 512;
            this.checkLocked();
            return (T) this;
        }
    }

    // Stores the downsample strategy and adds the transformation as not required.
    @SuppressWarnings("SameParameterValue")
    @NonNull
    public final BaseRequestOptions downsampleOptional(@NonNull DownsampleStrategy downsampleStrategy,
                                 @NonNull d7.f_2 transformation) {
        // The redirect has to come first, because otherwise set and transform would each clone
        // separately and the stored strategy would be missing from the object returned.
        if (this.autoClone) {
            return clone().downsampleOptional(downsampleStrategy, transformation);
        }
        j_2.b(downsampleStrategy);
        set(DownsampleStrategy.f, downsampleStrategy);
        return transform(transformation, false);
    }

    // Stores the downsample strategy and adds the transformation as required.
    @SuppressWarnings({"SameParameterValue"})
    @NonNull
    public final BaseRequestOptions downsampleRequired(@NonNull DownsampleStrategy downsampleStrategy,
                                 @NonNull d7.f_2 transformation) {
        if (this.autoClone) {
            return clone().downsampleRequired(downsampleStrategy, transformation);
        }
        j_2.b(downsampleStrategy);
        set(DownsampleStrategy.f, downsampleStrategy);
        return transform(transformation, true);
    }

    @NonNull
    public final BaseRequestOptions downsample(@NonNull final DownsampleStrategy downsampleStrategy,
                              @NonNull final d7.f_2 transformation,
                              boolean required) {
        final BaseRequestOptions result;
        if (required) {
            result = this.downsampleRequired(downsampleStrategy, transformation);
        } else {
            result = this.downsampleOptional(downsampleStrategy, transformation);
        }
        // Marks the result as a default transformation, overriding the false that
        // addTransformation left.
        result.isDefaultTransformation = true;
        return result;
    }

    @NonNull
    public final <Y> T addTransformation(@NonNull Class<Y> transformationClass,
                                  @NonNull g<Y> transformation,
                                  boolean isRequired
    ) {
        if (this.autoClone) {
            return clone().addTransformation(transformationClass, transformation, isRequired);
        }

        j_2.b(transformation);
        // Keyed by class, so a later transformation for the same class replaces the earlier one.
        transformations.put(transformationClass, transformation);
        // Adding any transformation sets bits 2048 and 65536 and turns disk caching back on.
        this.flags |= 2048 | 65536;
        this.isDiskCacheable = true;
        this.isDefaultTransformation = false;
        // Passing false never clears a required marker set by an earlier call.
        if (isRequired) {
            this.flags |= 131072;
            this.isTransformationRequired = true;
        }
        this.checkLocked();
        return (T) this;
    }

    @NonNull
    public final T transform(@NonNull g<Bitmap> transformation, boolean isRequired
    ) {
        if (this.autoClone) {
            return this.clone().transform(transformation, isRequired);
        }
        // The same bitmap transformation is registered for Bitmap directly, for Drawable and
        // BitmapDrawable through an m_2 wrapper, and for h7.c_2 through h7.f_2.
        m_2 drawableTransformation =
                new m_2(transformation, isRequired);
        addTransformation(Bitmap.class, transformation, isRequired);
        addTransformation(Drawable.class, drawableTransformation, isRequired);
        addTransformation(BitmapDrawable.class, drawableTransformation, isRequired);
        addTransformation(h7.c_2.class, new h7.f_2(transformation), isRequired);
        checkLocked();
        return (T) this;
    }

    @NonNull
    public final void checkLocked() {
        // Setters reach this only after they have written their fields, so a locked instance is
        // changed before the exception is thrown.
        if (this.locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }
}
