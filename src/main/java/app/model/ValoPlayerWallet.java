/*
 * Holds three int balances, compared and hashed together in declaration order.
 */
package app.model;

public final class ValoPlayerWallet {

    public final int valorantPoint;

    public final int radianitePoint;

    public final int freeAgent;

    /**
     * No range checks are made, so negative or zero values are stored unchanged.
     */
    public ValoPlayerWallet(int valorantPoint, int radianitePoint, int freeAgent) {
        this.valorantPoint = valorantPoint;
        this.radianitePoint = radianitePoint;
        this.freeAgent = freeAgent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValoPlayerWallet)) {
            return false;
        }
        ValoPlayerWallet equals = (ValoPlayerWallet)other;
        if (this.valorantPoint != equals.valorantPoint) {
            return false;
        }
        if (this.radianitePoint != equals.radianitePoint) {
            return false;
        }
        if (this.freeAgent != equals.freeAgent) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, valorantPoint 100, radianitePoint 20 and freeAgent 1 give (100*31+20)*31+1
        // = 3120*31+1 = 96721.
        return Integer.hashCode(this.freeAgent) + ((Integer.hashCode(this.radianitePoint) + (Integer.hashCode(this.valorantPoint) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VALOPlayerWallet(valorantPoint=");
        sb.append(this.valorantPoint);
        sb.append(", radianitePoint=");
        sb.append(this.radianitePoint);
        sb.append(", freeAgent=");
        sb.append(this.freeAgent);
        sb.append(')');
        return sb.toString();
    }
}
