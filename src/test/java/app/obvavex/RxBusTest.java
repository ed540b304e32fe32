/*
 * Checks that RxBus keeps tags apart, and that unregister2 stops delivery to the observable it
 * removes.
 */
package app.obvavex;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    @Test
    public void subscriberGetsOnlyWhatIsPostedUnderItsTag() {
        // A new bus, not the shared instance, so no subscriber from elsewhere hears these posts.
        RxBus bus = new RxBus();
        List<Object> underA = new ArrayList<>();
        List<Object> underB = new ArrayList<>();
        Observable<Object> a = bus.register("a");
        a.subscribe(underA::add);
        bus.<Object>register("b").subscribe(underB::add);

        // The lists are checked right after posting, so the test expects delivery on the posting
        // thread.
        bus.post("a", "first");
        bus.post("b", 2);
        bus.unregister2("a", a);
        bus.post("a", "after unregister");

        assertEquals(List.of("first"), underA);
        assertEquals(List.of(2), underB);
    }
}
