package com.RenveRex.NPCA;

import java.util.ArrayList;

// Stand-in for the engine's renderer: it draws nothing. Images are blank placeholders; each draw
// of a font image is kept as a glyph (character = frame + 32, at x, y, with its drawn size) for
// the frame being rendered, so the host can show the screen's text.
public class bb_graphics{
	public static class c_Glyph{
		public char m_Char;
		public float m_X;
		public float m_Y;
		public float m_W;
		public float m_H;
	}
	public static ArrayList<c_Glyph> g_Glyphs=new ArrayList<c_Glyph>();
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		// Never null here, even for a missing file, unlike the engine, which gives null when an
		// image cannot be loaded.
		return new c_Image().m_Image_new(t_path,t_frameWidth,t_frameHeight,t_frames);
	}
	public static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		return new c_Image().m_Image_new("",t_width,t_height,t_frames);
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		if(t_image!=null && t_image.m_Font){
			c_Glyph t_g=new c_Glyph();
			t_g.m_Char=(char)(t_frame+32);
			t_g.m_X=t_x;
			t_g.m_Y=t_y;
			t_g.m_W=Math.abs(t_image.m_Width*t_scaleX);
			t_g.m_H=Math.abs(t_image.m_Height*t_scaleY);
			g_Glyphs.add(t_g);
		}
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		return 0;
	}
	public static int g_DrawEllipse(float t_x,float t_y,float t_w,float t_h){
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		return 0;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		return 0;
	}
	public static int g_SetAlpha(float t_a){
		return 0;
	}
}
