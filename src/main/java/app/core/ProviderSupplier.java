/*
 * Returns one of four singletons chosen by kind: 1, 2 and 3 give ServiceHolder, ProviderHolderA
 * and ProviderHolderB, and any other value gives ProviderHolderC.
 */
package app.core;

public final class ProviderSupplier implements BaseCallback2 {
    public final int kind;
    public ProviderSupplier(int p1) {this.kind=p1;}
    @Override
    public final Object get() {
        // Every branch calls resolve(), which repeats the same switch.
        switch(this.kind) {
            case (int)1 :
return this.resolve();
            case (int)2 :
return this.resolve();
            case (int)3 :
return this.resolve();
            default:
return this.resolve();
        }
    }
    public final DefaultValue resolve() {
        switch(this.kind) {
            case (int)1 :
return ServiceHolder.INSTANCE;
            case (int)2 :
return ProviderHolderA.INSTANCE;
            case (int)3 :
return ProviderHolderB.INSTANCE;
            default:
return ProviderHolderC.INSTANCE;
        }
    }
}
