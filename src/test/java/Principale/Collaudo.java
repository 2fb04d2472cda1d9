package Principale;

import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Base comune dei test: avvia il programma da main e lo guida come un utente, con i pulsanti
 * della toolbar, della finestra di scelta e della finestra degli step.
 */
public abstract class Collaudo {
	// Indici dei pulsanti della toolbar, nell'ordine in cui il frame li aggiunge.
	static final int SELEZIONA = 0, PRIMA = 1, DOPO = 2, INFO = 3, SHOW = 4, FORK = 5, FILE = 6, PADRE = 7, FIGLIO = 8, ESCI = 9;
	// Indici dei pulsanti della finestra di scelta.
	static final int SCEGLI_FORK = 0, SCEGLI_EXEC = 1, SCEGLI_OPEN = 2, SCEGLI_CREAT = 3;

	protected Frame_generale frame;
	protected List<AbstractButton> toolbar;

	@Before
	public void avvia() throws Exception {
		Frame_generale.main(new String[0]);
		frame = suEdt(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof Frame_generale && f.isVisible() && ((Frame_generale) f).getPrimitiva().equals(""))
					return (Frame_generale) f;
			return null;
		});
		// All'avvio il contenuto del frame è la sola toolbar.
		toolbar = suEdt(() -> pulsanti(frame.getContentPane()));
	}

	@After
	public void chiudi() throws Exception {
		suEdt(() -> {
			if (!frame.getPrimitiva().equals(""))
				frame.pulisci();
			for (Frame f : Frame.getFrames())
				f.dispose();
			return null;
		});
	}

	static <T> T suEdt(Supplier<T> azione) {
		if (SwingUtilities.isEventDispatchThread())
			return azione.get();
		AtomicReference<T> r = new AtomicReference<T>();
		try {
			SwingUtilities.invokeAndWait(() -> r.set(azione.get()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return r.get();
	}

	static void aspetta(Supplier<Boolean> condizione, String messaggio) throws Exception {
		long fine = System.currentTimeMillis() + 5000;
		while (!suEdt(condizione)) {
			assertTrue(messaggio, System.currentTimeMillis() < fine);
			Thread.sleep(50);
		}
	}

	static List<AbstractButton> pulsanti(Container c) {
		List<AbstractButton> l = new ArrayList<AbstractButton>();
		for (Component figlio : c.getComponents()) {
			if (figlio instanceof AbstractButton)
				l.add((AbstractButton) figlio);
			else if (figlio instanceof Container)
				l.addAll(pulsanti((Container) figlio));
		}
		return l;
	}

	protected void premi(int indice) {
		suEdt(() -> { toolbar.get(indice).doClick(); return null; });
	}

	protected Seleziona apriSelezione() throws Exception {
		premi(SELEZIONA);
		return suEdt(() -> {
			for (Frame f : Frame.getFrames())
				if (f instanceof Seleziona && f.isDisplayable())
					return (Seleziona) f;
			return null;
		});
	}

	/** Sceglie la primitiva dalla finestra di scelta e aspetta che il thread delle informazioni sia partito. */
	protected void scegli(int primitiva) throws Exception {
		Seleziona s = apriSelezione();
		suEdt(() -> { pulsanti(s.getContentPane()).get(primitiva).doClick(); return null; });
		aspetta(() -> centro() != null && centro().getWidth() > 0, "il pannello della primitiva non è disposto");
		Thread.sleep(300);
	}

	protected Component centro() {
		return ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
	}

	/** Freccia su (0) o giù (1) della finestra degli step. */
	protected JButton freccia(int verso) {
		return suEdt(() -> (JButton) pulsanti(frame.getSc().getContentPane()).get(verso));
	}

	protected void passo(int verso) {
		suEdt(() -> { freccia(verso).doClick(); return null; });
	}

	protected static Color pixel(JComponent p, int x, int y) {
		return suEdt(() -> {
			BufferedImage img = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			p.paint(g);
			g.dispose();
			return new Color(img.getRGB(x, y));
		});
	}

	protected static void clic(JComponent p, int x, int y) {
		suEdt(() -> {
			p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, x, y, 1, false));
			return null;
		});
	}
}
