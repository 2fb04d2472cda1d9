/*
 * Checks startup and primitive choice by driving the real program through the Collaudo helpers,
 * each test starting from the fresh frame found in avvia. Results are read from the frame getters
 * and compared with the component in the BorderLayout center, which centro() returns. The order of
 * calls matters: scegli opens the choice window, clicks a button and waits until the chosen panel
 * has been laid out.
 */
package Principale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;

import org.junit.Test;

// Avvio, scelta della primitiva e chiusura della finestra di scelta.
public class AvvioTest extends Collaudo {

	@Test
	public void avvioMostraFinestraPrincipaleConToolbar() throws Exception {
		assertNotNull("main non mostra Frame_generale", frame);
		assertEquals(800, frame.getWidth());
		assertEquals(600, frame.getHeight());
		// pulsanti collects the buttons recursively, so there are ten buttons, one for each index
		// from SELEZIONA to ESCI.
		assertEquals(10, toolbar.size());
		assertTrue(toolbar.get(SELEZIONA).isVisible());
		assertFalse(toolbar.get(SHOW).isVisible());
		assertFalse("la finestra degli step deve nascere nascosta", frame.getSc().isVisible());
	}

	@Test
	public void ogniPulsanteDellaSceltaMostraIlSuoPannello() throws Exception {
		String[] nomi = {"Fork", "Exec", "Open", "Creat"};
		// The index i follows the SCEGLI_* order, so i = 2 clicks the third choice button and
		// expects "Open" with getP_open() in the center.
		for (int i = 0; i < 4; i++) {
			scegli(i);
			assertEquals(nomi[i], frame.getPrimitiva());
			Object atteso = i == 0 ? frame.getP_fork() : i == 1 ? frame.getP_exec() : i == 2 ? frame.getP_open() : frame.getP_creat();
			assertSame(atteso, centro());
			assertTrue(frame.isEnabled());
		}
	}

	@Test
	public void chiudereLaSceltaSenzaScegliereLasciaTuttoComEra() throws Exception {
		scegli(SCEGLI_EXEC);
		Seleziona s = apriSelezione();
		assertFalse("il frame va disabilitato mentre si sceglie", frame.isEnabled());
		// Closing the window is simulated on the EDT; afterwards the frame must be enabled again
		// and the choice window disposed, while the earlier Exec choice stays in place.
		suEdt(() -> { s.dispatchEvent(new WindowEvent(s, WindowEvent.WINDOW_CLOSING)); return null; });
		assertTrue(frame.isEnabled());
		assertFalse(s.isDisplayable());
		assertEquals("Exec", frame.getPrimitiva());
		assertSame(frame.getP_exec(), centro());
	}

	@Test
	public void openDopoOpenMostraIlNuovoPannello() throws Exception {
		scegli(SCEGLI_OPEN);
		Panel_open primo = frame.getP_open();
		scegli(SCEGLI_OPEN);
		// Choosing Open a second time must replace the panel object, not reuse it, and the new
		// panel must be laid out with a nonzero size.
		assertTrue(primo != frame.getP_open());
		assertSame(frame.getP_open(), centro());
		assertTrue(frame.getP_open().getWidth() > 0 && frame.getP_open().getHeight() > 0);
	}
}
