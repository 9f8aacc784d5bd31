/*
 * Drives the main activity under Robolectric through its public wrapper fields and its static
 * fields. start builds the activity and runs the main looper. pick and tap stand in for a user's
 * spinner picks and clicks, and calculate presses button1 and returns the result text. The tests
 * check the start-up values, the image taps that cycle main's settings, the profile list, the
 * material and calculation-type switches, and the texts that the calculation writes.
 */
package melvelio.balok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class mainTest {
	/** Starts main as Android does: onCreate, then the posted WaitForLayout runs _activity_create. */
	static main start() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		// Runs the tasks that are due within 100 ms on the main looper, so posted work and spinner
		// selection events are handled before the test goes on.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void startShowsDefaults() {
		main m = start();
		assertEquals("10", m._edittext1.getText());
		assertEquals("12", m._edittext2.getText());
		assertEquals(10, m._material.getObject().getCount());
		assertEquals(3, m._tiprasheta.getObject().getCount());
		assertEquals(15, m._sehenie.getObject().getCount());
		assertEquals(7, m._progib.getObject().getCount());
		assertEquals("Уголок равнополочный ГОСТ 8509-93", m._label2.getText());
		assertNotNull(m._imageview1.getObject().getDrawable());
	}

	/**
	 * Idling afterwards lets the selection event reach the listener and then main's itemclick sub.
	 */
	static void pick(anywheresoftware.b4a.objects.SpinnerWrapper spinner, int position) {
		spinner.getObject().setSelection(position);
		idle();
	}

	static void tap(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		// performClick returns true only when a click listener is set, so this assert also fails
		// for a view that has no click sub.
		assertTrue(view.getObject().performClick());
	}

	@Test
	public void imageview1StepsTheLoadScheme() {
		main m = start();
		// The value starts at 1, each tap adds one, and the tap after 4 wraps it back to 1.
		for (long expected : new long[] {2, 3, 4, 1}) {
			// Clearing the picture first means the non-null check proves that this tap set a new
			// one.
			m._imageview1.getObject().setImageDrawable(null);
			tap(m._imageview1);
			assertEquals(expected, main._rashshema);
			assertNotNull(m._imageview1.getObject().getDrawable());
		}
	}

	@Test
	public void imageview2StepsTheArrangementButNotForTimber() {
		main m = start();
		for (long expected : new long[] {2, 3, 4, 1}) {
			tap(m._imageview2);
			assertEquals(expected, main._nseheniya);
		}
		// The loop above left _nseheniya at 1, so an unchanged 1 after the tap shows that the tap
		// had no effect with this material.
		pick(m._material, 7);
		tap(m._imageview2);
		assertEquals(1, main._nseheniya);
	}

	@Test
	public void label2ShowsTheListAndARowSetsTheProfile() {
		main m = start();
		tap(m._label2);
		assertEquals(View.VISIBLE, m._sehenie.getObject().getVisibility());
		// The list must lay out its rows before the shadow can click row 2.
		idle();
		shadowOf(m._sehenie.getObject()).performItemClick(2);
		assertEquals("Швеллер с параллельными гранями полок ГОСТ 8240-97", m._label2.getText());
		assertEquals(3, main._profil);
		assertEquals(View.GONE, m._sehenie.getObject().getVisibility());
	}

	@Test
	public void materialSwitchesBetweenSteelAndTimberLists() {
		main m = start();
		pick(m._material, 7);
		assertEquals(19, m._sehenie.getObject().getCount());
		assertEquals(6, m._progib.getObject().getCount());
		assertEquals("Деревянный Брус", m._label2.getText());
		assertEquals(16, main._profil);
		pick(m._material, 0);
		assertEquals(15, m._sehenie.getObject().getCount());
		assertEquals(7, m._progib.getObject().getCount());
	}

	@Test
	public void calculationTypeEnablesTheDeflectionLimit() {
		main m = start();
		assertFalse(m._progib.getObject().isEnabled());
		pick(m._tiprasheta, 1);
		assertTrue(m._progib.getObject().isEnabled());
		pick(m._tiprasheta, 0);
		assertFalse(m._progib.getObject().isEnabled());
		pick(m._tiprasheta, 2);
		assertTrue(m._progib.getObject().isEnabled());
	}

	@Test
	public void button2ClosesTheResults() {
		main m = start();
		m._panel1.setVisible(true);
		tap(m._button2);
		assertEquals(View.GONE, m._panel1.getObject().getVisibility());
	}

	static String calculate(main m) {
		tap(m._button1);
		assertEquals(View.VISIBLE, m._panel1.getObject().getVisibility());
		return m._label1.getText();
	}

	@Test
	public void button1PicksTheFirstProfileThatCarriesTheLoad() {
		main m = start();
		// With 10 and 12 in the fields, 200х16 is expected because its W of 163.39 is at least the
		// required 144.93.
		assertEquals("Результаты расчета:\n\nМ=30кН*м\nWтр = 144.93см3\n\nПринимаем:\n200х16\n"
				+ "Уголок равнополочный ГОСТ 8509-93, с расчетными характеристиками:\nW = 163.39см3\n", calculate(m));
		// The panel is hidden by hand, so GONE afterwards shows that the failed tap did not open
		// it.
		m._panel1.setVisible(false);
		m._edittext2.setText("");
		tap(m._button1);
		assertEquals("Введите нагрузку и пролет", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, m._panel1.getObject().getVisibility());
	}

	@Test
	public void eachLoadSchemeHasItsMoment() {
		main m = start();
		// setText takes any object, and String.valueOf turns 0.1 into "0.1".
		m._edittext1.setText(0.1);
		// With 0.1 and 12, the four moments equal 0.1·12/4, 0.1·12²/8, 0.1·12 and 0.1·12²/2. The
		// tap after each check moves on to the next scheme.
		for (String moment : new String[] {"М=0.3кН*м", "М=1.8кН*м", "М=1.2кН*м", "М=7.2кН*м"}) {
			assertTrue(calculate(m).contains(moment));
			tap(m._imageview1);
		}
	}

	@Test
	public void deflectionUsesTheLimitAndTheMaterial() {
		main m = start();
		pick(m._tiprasheta, 1);
		String result = calculate(m);
		// In these texts, thousands are grouped with a comma.
		assertTrue(result.contains("Yтр = 2,057.14см4\n"));
		assertFalse(result.contains("Wтр"));
		assertTrue(result.contains("200х14\n"));
		assertTrue(result.contains("Y = 2,097см4\n"));
		// Type 1 checks deflection alone, with no Wтр line, while type 2 writes both required
		// values.
		pick(m._tiprasheta, 2);
		m._edittext1.setText(2);
		result = calculate(m);
		assertTrue(result.contains("Wтр = 28.99см3\nYтр = 411.43см4\n"));
		// W alone takes 125х10, the deflection a larger angle: the larger one is taken
		assertTrue(result.contains("140х10\n"));
		// The spinner is at 2, so picking 1 is a change and raises the event again under the new
		// material.
		pick(m._material, 8);
		pick(m._tiprasheta, 1);
		assertTrue(calculate(m).contains("Yтр = 18,000см4\n"));
	}

	@Test
	public void arrangementPicksTheColumnsAndPairsDoubleThem() {
		main m = start();
		m._edittext1.setText(1);
		// Calling the ListView directly sends row 2 to the listener without needing laid-out row
		// views.
		m._sehenie.getObject().performItemClick(null, 2, 2);
		assertTrue(calculate(m).contains("10П\n"));
		// The two arrays line up with the three taps, which move the arrangement through 2, 3 and
		// 4.
		String[] expected = {"16П\n", "5П\n", "10П\n"};
		String[] w = {"W = 16.4см3", "W = 18.2см3", "W = 14.74см3"};
		for (int i = 0; i < 3; i++) {
			tap(m._imageview2);
			String result = calculate(m);
			assertTrue(result.contains(expected[i]));
			assertTrue(result.contains(w[i]));
		}
	}

	@Test
	public void aLoadNoRowCarriesIsReported() {
		main m = start();
		// A load of 1000 exceeds every row, so only the shortage message follows the heading.
		m._edittext1.setText(1000);
		assertEquals("Результаты расчета:\n\nСОРТАМЕНТА СЕЧЕНИЙ НЕ ДОСТАТОЧНО", calculate(m));
	}

	@Test
	public void everyProfileTableReadsInRisingOrder() throws Exception {
		// start sets up the app context that reading the asset tables needs.
		start();
		for (long profil = 1; profil <= 34; profil++) {
			// Setting the static field chooses which table _sortamentopen loads.
			main._profil = profil;
			main._sortamentopen();
			assertTrue(main._sortamentname.getSize() > 0);
			for (int i = 1; i < main._sortamentw.getSize(); i++)
				assertTrue(Double.parseDouble((String) main._sortamentw.Get(i)) >= Double.parseDouble((String) main._sortamentw.Get(i - 1)));
		}
	}
}
