/*
 * Main window of a Swing tool that draws what the Unix primitives fork, exec, open and creat do to
 * a process. Each toolbar button is routed through actionPerformed, and the name held in primitiva
 * decides which drawing panel a click repaints. A prepara_ method installs the panel for the
 * chosen primitive, shows the buttons that apply to it, starts a Thread_Info and resets the step
 * window; pulisci undoes that setup. The int flags for before/after, pointers, highlighting and
 * the fork combination live here and are read by other classes through the getters.
 */
package Principale;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.ToolTipManager;

/**
 * The frame is the listener for every toolbar button; actionPerformed tells them apart by
 * comparing the event source.
 */
public class Frame_generale extends JFrame implements ActionListener {
	private JToolBar tb;									// Toolbar.
	private JButton btn_scegli;							// Button per scegliere la funzione.
	private JButton btn_esci;							// Button per uscire.
	private JButton btn_prima;							// Button per visualizzare la situazione PRIMA.
	private JButton btn_dopo;							// Button per visualizzare la situazione DOPO.
	private JButton btn_help;			
	private JButton btn_cambia;	
	private JToggleButton btn_info;						// ToggleButton per abilitare/disabilitare le informazioni aggiuntive.
	private JToggleButton btn_show;				// ToggleButton per rappresentare la funzionalità in STEP successivi.
	private JToggleButton btn_fork;				// ToggleButton per rappresentare exec con fork.
	private JToggleButton btn_file;				// ToggleButton per visualizzare i cambiamenti sui file aperti.
	/**
	 * Scratch fields reused for each button while the constructor loads its icon.
	 */
	private URL url;	
	private ImageIcon icona;
	/**
	 * Empty until setPrimitiva is called; every per-primitive branch compares it with exactly
	 * "Fork", "Exec", "Open" or "Creat", so any other value makes those branches do nothing.
	 */
	private String primitiva = "";						// Primitiva scelta.
	/**
	 * Replaced by each prepara_ method and stopped and set to null by pulisci, which assumes it is
	 * non-null whenever primitiva names one of the four primitives.
	 */
	private Thread_Info t;								// Thread per le informazioni aggiuntive.
	private Show_code sc;								// Frame per le tre finestre di codice.
	private Panel_code p_code;
	private Panel_fork p_fork;							// Panel per la primitiva fork.
	private Panel_file p_file;
	private JToggleButton btn_mostraP;			// ToggleButton per mostrare i puntatori tra processi.
	private JToggleButton btn_mostraF;
	private Panel_exec p_exec;							// Panel per la primitiva exec.
	private Panel_open p_open;							// Panel per la primitiva open.
	private Panel_creat p_creat;						// Panel per la primitiva creat.
	/**
	 * 0 until a prepara_ method sets 1 (before); btn_dopo sets 2 (after) and btn_prima and step
	 * mode set 1 again.
	 */
	private int disegna;								// Controllo per mostrare situazione prima o dopo.
	/**
	 * 1 while the process pointer toggle is on, else 0; disegnafrecce_figlio does the same for the
	 * child toggle.
	 */
	private int disegnafrecce_padre = 0;				// Controllo per mostrare i puntatori tra processi.
	private int disegnafrecce_figlio = 0;
	private String evidenzia ="";						// Posizione dei var. da evidenziare nei box informazioni aggiuntive.
	/**
	 * 1 while the info toggle is on; it is cleared together with evidenzia whenever Prima, Dopo or
	 * the file toggle is clicked.
	 */
	private int evidenzia_flag = 0;						// Controllo per attivare/disattivare i box delle informazioni aggiuntive.
	/**
	 * 1 while exec is drawn combined with fork, else 0.
	 */
	private int disegna_fork = 0;						// Controllo per rappresentare exec con fork.
	/**
	 * Shared with other classes only through its getter and setter; pulisci sets it back to 0.
	 */
	private int azione_thread=0;
	/**
	 * Only stored here and set from outside; Informazioni sizes its window from width_pan and
	 * height_pan.
	 */
	private double centroX;								// Centro del panel di visualizzazione.
	private double centroY;
	private double height_pan;							// Dimensioni del panel di visualizzazione.
	private double width_pan;
	public JToggleButton getBtn_show() {
		return btn_show;
	}
	public JToggleButton getBtn_file() {
		return btn_file;
	}
	public double getWidth_pan() {
		return width_pan;
	}

	public void setWidth_pan(double width_pan) {
		this.width_pan = width_pan;
	}

	public double getHeight_pan() {
		return height_pan;
	}
	public void setHeight_pan(double height_pan) {
		this.height_pan = height_pan;
	}
	public double getCentroX() {
		return centroX;
	}
	public void setCentroX(double centroX) {
		this.centroX = centroX;
	}
	public double getCentroY() {
		return centroY;
	}
	public void setCentroY(double centroY) {
		this.centroY = centroY;
	}
	public int getAzione_thread() {
		return azione_thread;
	}
	public void setAzione_thread(int azione_thread) {
		this.azione_thread = azione_thread;
	}
	public int getDisegna() {
		return disegna;
	}
	public void setDisegna(int disegna) {
	}	
	public int getDisegnafrecce_padre() {
		return disegnafrecce_padre;
	}
	public int getDisegnafrecce_figlio() {
		return disegnafrecce_figlio;
	}
	
	public void setEvidenzia(String evidenzia) {
		this.evidenzia = evidenzia;
	}
	public String getEvidenzia() {
		return evidenzia;
	}
	public int getEvidenzia_flag() {
		return evidenzia_flag;
	}
	public int getDisegna_fork()
	{
		return disegna_fork;
	}
	public Panel_fork getP_fork() {
		return p_fork;
	}
	public Panel_file getP_file() {
		return p_file;
	}
	public Panel_open getP_open() {
		return p_open;
	}
	public Panel_exec getP_exec() {
		return p_exec;
	}
	public Panel_creat getP_creat() {
		return p_creat;
	}
	public Panel_code getP_code() {
		return p_code;
	}
	public Show_code getSc() {
		return sc;
	}
	public void setPrimitiva(String primitiva) {
		this.primitiva = primitiva;
	}
	public String getPrimitiva() {
		return primitiva;
	}
	// Metodo per pulire il panel creato e azzerare tutti i controlli della primitiva cambiata.
	public void pulisci()
	{
		// Each branch removes the panel of the current primitive, clears its toggles and pointer
		// flags and calls validate so the frame is laid out without that panel; if primitiva is
		// empty no branch runs and only the resets at the end apply.
		if(primitiva.equals("Fork"))
		{
			// p_file is removed too because the file toggle may have put it in the center;
			// removing a component that is not a child does nothing.
			remove(p_fork);
			p_fork=null;
			
			remove(p_file);
			p_file=null;
			
			btn_file.setVisible(false);
			btn_file.setSelected(false);
			
			btn_mostraP.setSelected(false);
			disegnafrecce_padre=0;
			
			btn_mostraF.setVisible(false);
			btn_mostraF.setSelected(false);
			disegnafrecce_figlio=0;
			
			validate();
				
			// The thread's window is disposed and ferma is called before the reference is dropped,
			// so the next prepara_ method starts a fresh thread.
			t.getI().dispose();
			t.ferma();			
			t =null;			
 		}
		else if(primitiva.equals("Exec"))
		{
			// Toglie la combinazione con fork e, con essa, i puntatori del figlio.
			if(btn_fork.isSelected())
				btn_fork.doClick();
			// Must follow the doClick above: the btn_fork handler calls p_exec.repaint(), which
			// would fail once p_exec is null.
			remove(p_exec);
			p_exec=null;
			
			btn_mostraP.setSelected(false);
			disegnafrecce_padre=0;
			
			btn_mostraF.setVisible(false);
			
			btn_fork.setVisible(false);
			
			validate();
			
			t.getI().dispose();
			t.ferma();
			t =null;				
		}
		else if(primitiva.equals("Open"))
		{
			remove(p_open);
			btn_mostraP.setSelected(false);
			disegnafrecce_padre=0;			
			p_open=null;	
			
			validate();
			
			t.getI().dispose();
			t.ferma();
			t =null;	
		}
		else if(primitiva.equals("Creat"))
		{
			remove(p_creat);
			btn_mostraP.setSelected(false);
			disegnafrecce_padre=0;
			
			btn_file.setVisible(false);
			btn_file.setSelected(false);
			
			p_creat=null;
			
			validate();
			
			t.getI().dispose();
			t.ferma();
			t =null;	
 		}
		// L'evidenziazione e la richiesta rimasta al thread fermato appartengono al disegno tolto.
		evidenzia="";
		azione_thread=0;
		// Refreshes the step window after the resets above.
		sc.validate();
	}
	// Costruttore Frame_generale.
	public Frame_generale()
	{
		super();
		
		this.setTitle("Unix Function Helper");
		// Fixed at 800x600 and not resizable.
		this.setSize(800,600);
		
		// Passing null centers the window on the screen.
		this.setLocationRelativeTo(null);
		this.setLayout(new BorderLayout());
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setResizable(false);
		
		tb = new JToolBar();
		tb.setFloatable(false);
		tb.setOpaque(true);
		tb.setBackground(new Color(229,229,229));
		tb.setLayout(new BoxLayout(tb,BoxLayout.X_AXIS));	
		
		// Modifica tempi per i tooltip.
		ToolTipManager.sharedInstance().setInitialDelay(500);
		// Tooltips appear after 500 ms and stay for 4000 ms, for every component in the program.
		ToolTipManager.sharedInstance().setDismissDelay(4000);
		
		// Loaded through the system class loader without a leading slash; the other icons use
		// getClass().getResource with a leading slash, and both resolve from the classpath root.
		url=ClassLoader.getSystemClassLoader().getResource("Immagini/seleziona.png");	
		icona= new ImageIcon(url);
		btn_scegli = new JButton();
		btn_scegli.setIcon(icona);
		btn_scegli.addActionListener(this);
		btn_scegli.setToolTipText("Seleziona una Primitiva");		
		tb.add(btn_scegli);
		tb.addSeparator();
		
		url=getClass().getResource("/Immagini/prima.png");
		icona= new ImageIcon(url);
		btn_prima = new JButton();
		btn_prima.setIcon(icona);
		btn_prima.addActionListener(this);
		btn_prima.setToolTipText("Situazione Prima");		
		tb.add(btn_prima);
		
		url=getClass().getResource("/Immagini/dopo.png");
		icona= new ImageIcon(url);
		btn_dopo = new JButton();	
		btn_dopo.setIcon(icona);
		btn_dopo.addActionListener(this);
		btn_dopo.setToolTipText("Situazione Dopo");		
		tb.add(btn_dopo);		
		tb.addSeparator();
		
		url=getClass().getResource("/Immagini/info.png");
		icona= new ImageIcon(url);	
		btn_info = new JToggleButton();
		btn_info.setIcon(icona);
		btn_info.addActionListener(this);
		btn_info.setToolTipText("Abilita Informazioni Aggiuntive");	
		tb.add(btn_info);
							
		url=getClass().getResource("/Immagini/show.png");	
		icona= new ImageIcon(url);
		btn_show = new JToggleButton();		
		btn_show.setIcon(icona);
		btn_show.addActionListener(this);
		btn_show.setToolTipText("Visualizza in Step Successivi");	
		// Hidden until a prepara_ method shows the buttons that apply to the chosen primitive.
		btn_show.setVisible(false);
		tb.add(btn_show);
				
		url=getClass().getResource("/Immagini/btn_fork.png");
		icona= new ImageIcon(url);			
		btn_fork = new JToggleButton();			
		btn_fork.setIcon(icona);
		btn_fork.addActionListener(this);
		btn_fork.setToolTipText("Combina con Fork");	// Visualizza exec con fork
		btn_fork.setVisible(false);
		tb.add(btn_fork);
		
		url=getClass().getResource("/Immagini/file.png");		
		icona= new ImageIcon(url);
		btn_file = new JToggleButton();
		btn_file.setIcon(icona);
		btn_file.addActionListener(this);
		// The tooltip is set later by prepara_fork and by the file toggle handler.
		btn_file.setToolTipText("");
		btn_file.setVisible(false);
		tb.add(btn_file);

		tb.addSeparator();
		
		url=getClass().getResource("/Immagini/padre.png");
		icona= new ImageIcon(url);		
		btn_mostraP= new JToggleButton();			
		btn_mostraP.setIcon(icona);
		btn_mostraP.addActionListener(this);		
		btn_mostraP.setToolTipText("Mostra puntatori processo");	
		btn_mostraP.setVisible(false);
		tb.add(btn_mostraP);
		
		url=getClass().getResource("/Immagini/figlio.png");
		icona= new ImageIcon(url);		
		btn_mostraF= new JToggleButton();			
		btn_mostraF.setIcon(icona);
		btn_mostraF.addActionListener(this);		
		btn_mostraF.setToolTipText("Mostra puntatori figlio");	
		btn_mostraF.setVisible(false);
		tb.add(btn_mostraF);
		
		tb.addSeparator();
		
		url=getClass().getResource("/Immagini/esci.png");	
		icona= new ImageIcon(url);
		btn_esci = new JButton();
		btn_esci.setIcon(icona);
		btn_esci.addActionListener(this);
		btn_esci.setToolTipText("Esci dal programma");	
		tb.add(btn_esci);
		
		add(tb,BorderLayout.NORTH);	
		
		// p_code is not added to this frame; other code reaches it only through getP_code.
		p_code = new Panel_code(this);		// Panel per il codice delle 3 situazioni.
		sc = new Show_code(this);			// Frame per il codice nella visualizzazione in step successivi.
		
		// Shown last so the frame appears with the toolbar already in place.
		setVisible(true);
	}	
	// Avvio del programma: il costruttore crea la toolbar, la finestra degli step e si mostra.
	public static void main(String[] args)
	{
		new Frame_generale();
	}
	// Prepara il panel e i controlli della primitiva scelta.
	public void prepara_fork()
	{
		// Starts in the before state; p_file is created here but enters the center only when the
		// file toggle is selected.
		disegna = 1;
		p_fork = new Panel_fork(this);		
		p_file = new Panel_file(this);
		
		btn_file.setVisible(true);
		btn_file.setToolTipText("File aperto nel padre");
		
		btn_mostraP.setVisible(true);
		btn_show.setVisible(true);

		add(p_fork,BorderLayout.CENTER);
		
		// A new thread per preparation, stopped again by pulisci.
		t=new Thread_Info(this);
		t.start();
		
		// The step window goes back to step 0 before controlla runs.
		sc.setStep(0);
		sc.controlla();
	}
	public void prepara_exec()
	{
		disegna = 1;
		p_exec = new Panel_exec(this);
		btn_mostraP.setVisible(true);
		// The fork combination toggle is shown only for exec.
		btn_fork.setVisible(true);
		btn_show.setVisible(true);
		
		add(p_exec,BorderLayout.CENTER);
		
		t=new Thread_Info(this);		// Thread per le informazioni aggiuntive.
		t.start();
		
		sc.setStep(0);
		sc.controlla();
	}
	public void prepara_open()
	{
		disegna = 1;
		p_open = new Panel_open(this);
		
		add(p_open,BorderLayout.CENTER);
		// Nessun pulsante cambia visibilità per Open, quindi il layout va rifatto qui.
		validate();
		btn_show.setVisible(true);
		btn_mostraP.setVisible(true);
		
		t=new Thread_Info(this);		// Thread per le informazioni aggiuntive.
		t.start();

		sc.setStep(0);
		sc.controlla();
	}
	public void prepara_creat()
	{
		disegna = 1;
		p_creat = new Panel_creat(this);
		
		add(p_creat,BorderLayout.CENTER);
		btn_show.setVisible(true);
		btn_file.setVisible(true);
		btn_mostraP.setVisible(true);
		
		t=new Thread_Info(this);
		t.start();

		sc.setStep(0);
		sc.controlla();
	}
	
	public void actionPerformed(ActionEvent evento)
	{
		// Branches that depend on the primitive repaint only the panel of the current one, since
		// the panels of the others are null.
		if(evento.getSource()==btn_scegli)
		{
			new Seleziona(this);				
			// disable() works like setEnabled(false), so the frame takes no input while the
			// selection window is open.
			disable();
		}
		else if(evento.getSource()==btn_prima)
		{
			sc.setStep(0);
			// setSelected does not fire ActionListeners, so the info handler will not run; its
			// flags are cleared here directly.
			if(btn_info.isSelected())	
			{
				evidenzia="";
				evidenzia_flag = 0;
				btn_info.setSelected(false);				
				validate();
			}
			if(primitiva.equals("Fork"))
			{
				// For Fork the before state hides the child pointer toggle and repaints both the
				// process panel and the file panel.
				disegna=1;
				btn_mostraF.setVisible(false);
				p_fork.repaint();
				p_file.repaint();
			}
			else if(primitiva.equals("Exec"))
			{	
				disegna=1;
				p_exec.repaint();
			}
			else if(primitiva.equals("Open"))
			{
				disegna=1;
				p_open.repaint();
			}
			else if(primitiva.equals("Creat"))
			{
				disegna=1;
				p_creat.repaint();
			}
		}
		else if(evento.getSource()==btn_dopo)
		{
			sc.setStep(0);
			if(btn_info.isSelected())
			{
				evidenzia="";
				evidenzia_flag = 0;
				btn_info.setSelected(false);				
				validate();
			}
			if(primitiva.equals("Fork"))
			{	
				disegna=2;
				// The child pointer toggle appears only in the after state of fork.
				btn_mostraF.setVisible(true);
				p_fork.repaint();
				p_file.repaint();
			}
			else if(primitiva.equals("Exec"))
			{	
				disegna=2;
				p_exec.repaint();
			}
			else if(primitiva.equals("Open"))
			{
				disegna = 2;
				p_open.repaint();
			}
			else if(primitiva.equals("Creat"))
			{
				disegna = 2;
				p_creat.repaint();
			}
		}
		else if(evento.getSource()==btn_info)
		{
			// Does nothing until a primitive is chosen; switching on only sets the flag and
			// tooltip, switching off also clears evidenzia and repaints.
			if(!primitiva.equals(""))
			{
				if(btn_info.isSelected())
				{
					evidenzia_flag = 1;
					btn_info.setToolTipText("Disabilita Informazioni Aggiuntive");				
				}
				else
				{
					btn_info.setToolTipText("Abilita Informazioni Aggiuntive");
					evidenzia_flag = 0;
					setEvidenzia("");
					if(primitiva.equals("Fork"))
					{
						p_fork.repaint();
						p_file.repaint();						
					}
					else if(primitiva.equals("Exec"))
					{	
						p_exec.repaint();
					}
					else if(primitiva.equals("Open"))
					{	
						p_open.repaint();
					}
					else if(primitiva.equals("Creat"))
					{	
						p_creat.repaint();
					}
				}
			}
		}
		else if(evento.getSource()==btn_show)
		{
			if(!primitiva.equals(""))
			{
				if(btn_show.isSelected())
				{
					// Entering step mode forces the before state and clicks any selected pointer
					// toggle so its handler clears the flag, then disables the manual controls
					// while the step window is visible.
					disegna=1;
					this.repaint();
					if(btn_mostraP.isSelected())
						btn_mostraP.doClick();
					if(btn_mostraF.isSelected())
						btn_mostraF.doClick();
					sc.setVisible(true);
					btn_prima.setEnabled(false);
					btn_dopo.setEnabled(false);
					btn_mostraP.setEnabled(false);
					btn_mostraF.setEnabled(false);
					btn_show.setToolTipText("Rimuovi la Visualizzazione");
				}
				else
				{
					// Leaving step mode hides the step window, resets it to step 0 and enables the
					// manual controls again.
					btn_show.setToolTipText("Visualizza in Step Successivi");
					sc.setVisible(false);
					sc.setStep(0);
					sc.controlla();
					sc.validate();
					btn_prima.setEnabled(true);
					btn_dopo.setEnabled(true);
					btn_mostraP.setEnabled(true);
					btn_mostraF.setEnabled(true);
					this.repaint();
				}
			}
		}
		else if(evento.getSource()==btn_fork)
		{
			// btn_fork is visible only for Exec, so p_exec is set whenever this runs.
			if(btn_fork.isSelected())
			{
				btn_fork.setToolTipText("Rimuovi Fork");
				disegna_fork=1;
				btn_mostraF.setVisible(true);
				validate();
				p_exec.repaint();
				
			}
			else
			{
				btn_fork.setToolTipText("Combina con Fork");
				disegna_fork=0;
				// Clicking the child toggle first lets its handler clear disegnafrecce_figlio
				// before the button is hidden.
				if(btn_mostraF.isSelected())
					btn_mostraF.doClick();
				btn_mostraF.setVisible(false);
				validate();
				p_exec.repaint();
			}
		}
		else if(evento.getSource()==btn_file)
		{
			if(btn_info.isSelected())
			{
				evidenzia="";
				evidenzia_flag = 0;
				btn_info.setSelected(false);				
				validate();
			}
			if(primitiva.equals("Fork"))
			{
				if(btn_file.isSelected())
				{
					// Fork file view: p_file takes the center and p_fork is hidden, and step mode
					// is not offered while the file view is on.
					btn_show.setVisible(false);
					
					add(p_file,BorderLayout.CENTER);
					p_fork.setVisible(false);
					p_file.setVisible(true);
					p_file.repaint();
					btn_file.setToolTipText("Togli File");
				}
				else
				{
					btn_show.setVisible(true);
					btn_file.setToolTipText("Aggiungi File");
					p_fork.setVisible(true);
					
					p_file.setVisible(false);
					
					p_fork.repaint();
					validate();
				}
			}
			else if(primitiva.equals("Creat"))
			{
				if(btn_file.isSelected())
				{
					btn_file.setToolTipText("Togli File");
					
					// Creat keeps the same panel and only switches its file flag between 1 and 0.
					p_creat.setFile_Si(1);
					p_creat.repaint();
				}
				else
				{
					btn_file.setToolTipText("Aggiungi File");
					
					p_creat.setFile_Si(0);
					p_creat.repaint();
				}
			}
		}
		else if(evento.getSource()==btn_mostraP)
		{
			if(btn_mostraP.isSelected())
			{
				disegnafrecce_padre=1;
				if(primitiva.equals("Fork"))
				{
					p_fork.repaint();
					p_file.repaint();					
				}
				else if(primitiva.equals("Exec"))
					p_exec.repaint();
				else if(primitiva.equals("Open"))
					p_open.repaint();
				else if(primitiva.equals("Creat"))
					p_creat.repaint();
				// The tooltip says padre when a child is drawn too (Fork, or exec combined with
				// fork) and processo otherwise.
				if(btn_fork.isSelected()||primitiva.equals("Fork"))
					btn_mostraP.setToolTipText("Rimuovi puntatori padre");
				else
					btn_mostraP.setToolTipText("Rimuovi puntatori processo");
			}
			else
			{
				disegnafrecce_padre=0;
				if(primitiva.equals("Fork"))
				{
					p_fork.repaint();
					p_file.repaint();					
				}
				else if(primitiva.equals("Exec"))
					p_exec.repaint();
				else if(primitiva.equals("Open"))
					p_open.repaint();
				else if(primitiva.equals("Creat"))
					p_creat.repaint();
				if(btn_fork.isSelected()||primitiva.equals("Fork"))
					btn_mostraP.setToolTipText("Mostra puntatori padre");
				else
					btn_mostraP.setToolTipText("Mostra puntatori processo");
			}
		}
		else if(evento.getSource()==btn_mostraF)
		{
			if(btn_mostraF.isSelected())
			{
				// Only the Fork and Exec panels are repainted, since the child toggle is shown
				// only for those.
				disegnafrecce_figlio=1;
				if(primitiva.equals("Fork"))
				{
					p_fork.repaint();
					p_file.repaint();					
				}
				else if(primitiva.equals("Exec"))
					p_exec.repaint();
				
				btn_mostraF.setToolTipText("Rimuovi puntatori figlio");
			}
			else
			{
				disegnafrecce_figlio=0;
				if(primitiva.equals("Fork"))
				{
					p_fork.repaint();
					p_file.repaint();					
				}
				else if(primitiva.equals("Exec"))
					p_exec.repaint();
				else if(primitiva.equals("Open"))
					;
				else if(primitiva.equals("Creat"))
					;
				
				btn_mostraF.setToolTipText("Mostra puntatori figlio");
			}
		}			
		else if(evento.getSource()==btn_esci)
			System.exit(0);
	}
}
