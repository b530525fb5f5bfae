/*
 * Describes progress effects: Hide as one shared instance, or UpdateProgress, which carries a
 * visibility flag and a progress value and is compared by both.
 */
package tft;

public abstract class ProgressEffect {

    public static final class Hide extends ProgressEffect {
        public static final Hide INSTANCE = new Hide();
    }

    public static final class UpdateProgress extends ProgressEffect {
        public final boolean isVisible;
        public final int progress;

        public UpdateProgress(boolean isVisible, int progress) {
            this.isVisible = isVisible;
            this.progress = progress;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateProgress)) return false;
            if (this.isVisible != ((UpdateProgress) other).isVisible) return false;
            return this.progress == ((UpdateProgress) other).progress;
        }

        @Override
        public final int hashCode() {
            // For example, visible with progress 40 hashes to 31*1+40 = 71, and hidden with
            // progress 40 hashes to 40.
            int result = isVisible ? 1 : 0;
            return 31 * result + progress;
        }

        @Override
        public final String toString() {
            return "OnUpdateProgress(isVisible=" + isVisible + ", progress=" + progress + ')';
        }
    }

}
