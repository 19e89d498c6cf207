package app.core;


import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

public final class ScalarFlatMapObservable extends Observable2 {
  public final Callback2 mapper;

  public final Object value;

  public ScalarFlatMapObservable(DialogCancelListener mapper, Object value) {
    this.value = value;
    this.mapper = mapper;
  }

  /**
   * The mapper runs on the fixed value at each subscribe. A thrown error or a null result reaches
   * the observer as onError, and fatal throwables are rethrown first. A result that is not an
   * ObservableSource also fails here.
   */
  public final void subscribeActual(Subscriber observer) {
    ObservableSource r;
    try {
      Object mapped = mapper.apply(value);
      Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
      r = (ObservableSource) mapped;
    } catch (Throwable throwable) {
      Exceptions.throwIfFatal(throwable);
      EmptyDisposable.error(throwable, observer);
      return;
    }
    // A BaseCallback2 source is read directly instead of subscribed. A null item completes at
    // once, and otherwise the item is emitted after onSubscribe.
    if (r instanceof BaseCallback2) {
      Object item;
      try {
        item = ((BaseCallback2) r).get();
      } catch (Throwable throwable) {
        Exceptions.throwIfFatal(throwable);
        EmptyDisposable.error(throwable, observer);
        return;
      }
      if (item == null) {
        EmptyDisposable.complete(observer);
        return;
      }
      ScalarItemDisposable di = new ScalarItemDisposable(observer, item);
      observer.onSubscribe(di);
      di.run();
      return;
    }
    ((Observable2) r).subscribe(observer);
  }
}
