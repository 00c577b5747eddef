/*
 * Menu entry with an action id, icon resource, title and subtitle; headers use the one-argument
 * form, which gives id 0 and an empty subtitle.
 */
package org.galrano.echameunchiste;

public class SlideMenuItem {
	private int id = 0;
	private int iconRes = 0;
	private String title = "";
	private String subtitle = "";

	public static final int ACERCA_DE = 1;
	public static final int CALIFICAR = 2;
	public static final int COMPARTIR_MAIL = 3;
	public static final int OTRAS_APP = 4;
	public static final int CONTACTAR = 5;
	public static final int FAVORITOS = 7;
	
	public SlideMenuItem(String title) {
		this(0, 0, title, "");
	}
	
	public SlideMenuItem(int id, int iconRes, String title, String subtitle) {
		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		// An icon of 0 falls back to R.drawable.ic_launcher, so every item holds a drawable,
		// headers included.
		if (iconRes == 0) {
			this.iconRes = R.drawable.ic_launcher;
		} else {
			this.iconRes = iconRes;
		}
	}

	public int getId() {
		return id;
	}
	
	public int getIconRes() {
		return iconRes;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
