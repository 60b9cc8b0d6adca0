/*
 * Immutable holder for a boolean that may be absent. Factory methods return one of three shared
 * instances (empty, true, false), so no new objects are made. The accessors, mapping, filtering
 * and fallback methods all branch on isPresent. Mapping results go into MaybeObject for object
 * values, or back into OptionalBoolean for boolean values.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class OptionalBoolean {

    private static final OptionalBoolean EMPTY = new OptionalBoolean();
    private static final OptionalBoolean TRUE = new OptionalBoolean(true);
    private static final OptionalBoolean FALSE = new OptionalBoolean(false);

    /**
     * This is false for the empty instance; read it only when isPresent is true.
     */
    private final boolean value;
    private final boolean isPresent;

    private OptionalBoolean() {
        isPresent = false;
        value = false;
    }

    private OptionalBoolean(boolean z) {
        isPresent = true;
        value = z;
    }

    /**
     * Unboxes a non-null Boolean through of, so the result is always one of the three shared
     * instances.
     */
    public static OptionalBoolean ofNullable(Boolean bool) {
        return bool == null ? EMPTY : of(bool);
    }

    public static OptionalBoolean empty() {
        return EMPTY;
    }

    /**
     * Because true and false map to cached instances, of(true) == of(true) holds by reference.
     */
    public static OptionalBoolean of(boolean z) {
        return z ? TRUE : FALSE;
    }

    public boolean getAsBoolean() {
        if (!this.isPresent) {
            throw new NoSuchElementException("No value present");
        }
        return this.value;
    }

    /**
     * The callback is null-checked only when a value is present, so an empty optional accepts a
     * null callback. The callback's result is wrapped with MaybeObject.of.
     */
    public <U> MaybeObject<U> flatMap(BooleanCallback<U> booleanCallback) {
        if (!isPresent()) {
            return MaybeObject.empty();
        }
        Preconditions2.checkNotNull(booleanCallback);
        return MaybeObject.of(booleanCallback.onResult(this.value));
    }

    public boolean isPresent() {
        return this.isPresent;
    }

    /**
     * The supplier is called only when no value is present, and the exception it returns is thrown
     * as is.
     */
    public <X extends Throwable> boolean orElseThrow(Supplier<X> throwingSupplier) throws X {
        if (this.isPresent) {
            return this.value;
        }
        throw throwingSupplier.get();
    }

    public boolean orElseGet(BooleanSupplier booleanSupplier) {
        return this.isPresent ? this.value : booleanSupplier.getAsBoolean();
    }

    public boolean orElseThrow() {
        return getAsBoolean();
    }

    /**
     * Returns this instance or the empty one, never a new object; an empty optional skips the
     * predicate.
     */
    public OptionalBoolean filter(BooleanPredicate booleanPredicate) {
        if (!isPresent()) {
            return this;
        }
        return booleanPredicate.test(this.value) ? this : empty();
    }

    public OptionalBoolean ifNotPresent(Runnable runnable) {
        if (!isPresent()) {
            runnable.run();
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Two empty instances are equal; two present instances are equal only when their values
        // match.
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalBoolean)) {
            return false;
        }
        OptionalBoolean optionalBoolean = (OptionalBoolean) obj;
        if (this.isPresent && optionalBoolean.isPresent) {
            if (this.value != optionalBoolean.value) {
                z = false;
            }
            return z;
        } else if (this.isPresent != optionalBoolean.isPresent) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        if (!this.isPresent) {
            return 0;
        }
        // Same numbers as Boolean.hashCode, so present values hash like boxed booleans: true gives
        // 1231 and false gives 1237. Empty gives 0.
        return this.value ? 1231 : 1237;
    }

    public void ifPresentOrElse(BooleanConsumer booleanConsumer, Runnable runnable) {
        if (this.isPresent) {
            booleanConsumer.accept(this.value);
        } else {
            runnable.run();
        }
    }

    public void ifPresent(BooleanConsumer booleanConsumer) {
        if (this.isPresent) {
            booleanConsumer.accept(this.value);
        }
    }

    public OptionalBoolean filterNot(BooleanPredicate booleanPredicate) {
        // Filters with the negated predicate, so a present value stays only when the predicate is
        // false for it.
        return filter(BooleanPredicate.Predicates.negate(booleanPredicate));
    }

    public OptionalBoolean peek(BooleanConsumer booleanConsumer) {
        ifPresent(booleanConsumer);
        return this;
    }

    /**
     * Despite taking a predicate, this replaces the value with the predicate's result; for
     * example, a present true with a negating predicate becomes false.
     */
    public OptionalBoolean map(BooleanPredicate booleanPredicate) {
        if (!isPresent()) {
            return empty();
        }
        Preconditions2.checkNotNull(booleanPredicate);
        return of(booleanPredicate.test(this.value));
    }

    /**
     * The supplier, and the optional it returns, are both null-checked only when this instance is
     * empty.
     */
    public OptionalBoolean or(Supplier<OptionalBoolean> throwingSupplier) {
        if (isPresent()) {
            return this;
        }
        Preconditions2.checkNotNull(throwingSupplier);
        return Preconditions2.checkNotNull(throwingSupplier.get());
    }

    public boolean orElse(boolean z) {
        return this.isPresent ? this.value : z;
    }

    public <R> R transform(Function2<OptionalBoolean, R> function2) {
        Preconditions2.checkNotNull(function2);
        return function2.apply(this);
    }

    public boolean isEmpty() {
        return !this.isPresent;
    }

    @Override
    public String toString() {
        return this.isPresent ? this.value ? "OptionalBoolean[true]" : "OptionalBoolean[false]" : "OptionalBoolean.empty";
    }
}
