package com.RenveRex.NPCA;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_x, m_y, m_n;
    c_Image[] m_img = new c_Image[100];
    int[] m_imgd = new int[100 * 3];
    int m_Paused = 0;
    int[] m_but = new int[20];

    // 1=Glow, 5=Sound: 0=Off, 1=SFX+Music, 2=SFX, 3=Music, 6=Control scheme: 0=Throw|Jump, 1=Jump|Throw, 7=DPad: 0=Left, 1=Right, 14=Overscan
    int[] m_Set = new int[25];
    c_Sound[] m_sfx = new c_Sound[100];
    int m_a = 0;
    int m_mdAll = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_s = 0;
    int m_o = 0;
    float m_CogSpin = 0.0f;
    int m_OptionsIn = 0;
    int m_Okdis = 0;
    int m_Omdis = 0;
    int m_OptionsSelect = 0;
    int m_ToTileNum = 0;

    public final int p_OptionBox() {
        p_ResetDraw();
        // Border for Ouya
        if (bb_.g_isOuya == 1) {
            p_Rect(0, 0, 16, 8);
            p_Rect(0, 0, 8, 16);
            p_Rect(0, bb_.g_jscrh - 8, 16, 8);
            p_Rect(0, bb_.g_jscrh - 16, 8, 16);
            p_Rect(bb_.g_jscrw - 16, 0, 16, 8);
            p_Rect(bb_.g_jscrw - 8, 0, 8, 16);
            p_Rect(bb_.g_jscrw - 16, bb_.g_jscrh - 8, 16, 8);
            p_Rect(bb_.g_jscrw - 8, bb_.g_jscrh - 16, 8, 16);
        }
        // Blocks input for whatever is drawn under the panel for this frame.
        m_kdis = 1;
        m_mdis = 1;
        // Input stays blocked until the panel has fully slid in (m_OptionsIn reaches 30), so no
        // row can fire while it is still moving.
        if (m_OptionsIn != 30) {
            m_Okdis = 1;
            m_Omdis = 1;
        }
        p_SetCol(150, 75, 0, 0.85f);
        // The panel slides up 24 px per step of m_OptionsIn. At 30 its top is 0; at 0 it starts
        // 720 px down.
        p_Rect(50, ((30 - m_OptionsIn) * 24) + 0, bb_.g_jscrw - 100, bb_.g_jscrh);
        p_SetCol(255, 255, 255, 1);
        m_CogSpin += 0.2f;
        p_SetSize(1.5f, -3717);
        if (m_OptionsSelect == 0) {
            p_SetSize(2.0f, -3717);
        }
        // The back cog slides in from the left, 12 px per step. At m_OptionsIn 0, x is 100 - 360 =
        // -260.
        m_x = 100 - ((30 - m_OptionsIn) * 12);
        m_y = 60;
        p_SetRot(0 - (m_CogSpin * 0.66f));
        p_DrawImg(95, m_x, m_y, 8);
        p_SetRot(m_CogSpin * 0.33f);
        p_DrawImg(95, m_x, m_y, 9);
        m_s = 10;
        p_SetRot(m_CogSpin);
        // m_OptionsSelect 0 is the back cog row. Key 99 always acts as back, whatever row is
        // selected.
        m_a = p_Button(95, m_x, m_y, m_s);
        if (p_PlayKeyAll(99, 1) != 0) {
            m_a = 1;
        }
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_OptionsOn = 0;
            p_PlaySFX(99, 1, 1, 0);
            p_Save();
            m_kdis = 1;
            m_mdis = 1;
        }
        p_ResetDraw();
        p_SetSize(2.0f, -3717);
        p_Text(m_x + 76, m_y, "<[BACK]", 0, 1, 0);
        // -- Overscan slider for Ouya
        if (bb_.g_isOuya == 1) {
            m_y = 92 - ((30 - m_OptionsIn) * 12);
            p_ResetDraw();
            p_SetSize(2.0f, -3717);
            p_Text((bb_.g_jscrw) * 0.6f, m_y, "L1 <      Overscan      > R1", 1, 1, 0);
            p_SetCol(0, 128, 255, 0.5f);
            p_SetSize(1.0f, -3717);
            p_Rect((bb_.g_jscrw * 0.6f) - 128, m_y - 5, 256, 9);
            p_SetCol(255, 255, 0, 0.75f);
            // 2.67 px per overscan unit maps the 1..96 range onto the 256 px track. At 96 the knob
            // sits 124 px right of centre.
            p_Rect((bb_.g_jscrw * 0.6f) - 132 + (m_Set[14] * 2.67f), m_y - 8, 8, 16);
            if (p_MouseIn_Centered(bb_.g_jscrw * 0.6f, m_y - 8, 256, 16) != 0 && m_mdis == 0) {
                m_mdis = 1;
                p_PlaySFX(98, 1, 1, 0);
                // Both tests read g_overscan, not m_Set[14]. A click gives 1 when overscan is 32
                // or more, and 96 when it is below 32.
                if (bb_.g_overscan > 1) {
                    m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32) {
                    m_Set[14] = 96;
                }
            }
            // The overscan step runs before the rows and sets m_Okdis. Keys 14 and 15 also
            // activate rows, so this stops the same press from toggling the selected row too.
            if (p_PlayKeyAll(14, 1) != 0 && m_Okdis == 0) {
                m_Set[14] = m_Set[14] - 16;
                m_Okdis = 1;
            }
            if (p_PlayKeyAll(15, 1) != 0 && m_Okdis == 0) {
                m_Set[14] = m_Set[14] + 16;
                m_Okdis = 1;
            }
            if (m_Set[14] < 1) {
                m_Set[14] = 1;
            }
            if (m_Set[14] > 96) {
                m_Set[14] = 96;
            }
            // Clamped to 1..96 before it is applied, so repeated 16-unit steps cannot leave the
            // range.
            bb_.g_overscan = m_Set[14];
        }
        m_o = 1;
        m_x = 100;
        m_y = ((30 - m_OptionsIn) * 24) + 130;
        p_SetCol(0, 0, 160, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0, 180, 255, 0.5f);
        }
        // The hit area spans the screen with an 84 px margin on each side (m_x - 16 = 84).
        m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        // Any of keys 10 to 15 activates the selected row, the same as a touch.
        if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            m_a = 1;
        }
        p_SetCol(255, 255, 255, 1);
        p_SetSize(2.0f, -3717);
        // Without music only Off and On exist. Any stored value outside 0..1, for example one
        // saved from the four-mode list, falls back to Off.
        if (bb_.g_HasMusic == 0) {
            if (m_Set[5] == 0) {
                p_Text(m_x, m_y, "Sound : Off", 0, 0, 0);
            }
            if (m_Set[5] == 1) {
                p_Text(m_x, m_y, "Sound : On", 0, 0, 0);
            }
            if (m_Set[5] < 0 || m_Set[5] > 1) {
                m_Set[5] = 0;
            }
        }
        if (bb_.g_HasMusic == 1) {
            if (m_Set[5] == 0) {
                p_Text(m_x, m_y, "Sound : Off", 0, 0, 0);
            }
            if (m_Set[5] == 1) {
                p_Text(m_x, m_y, "Sound : SFX + Music", 0, 0, 0);
            }
            if (m_Set[5] == 2) {
                p_Text(m_x, m_y, "Sound : SFX", 0, 0, 0);
            }
            if (m_Set[5] == 3) {
                p_Text(m_x, m_y, "Sound : Music", 0, 0, 0);
            }
            if (m_Set[5] < 0 || m_Set[5] > 3) {
                m_Set[5] = 0;
            }
        }
        if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
            if (bb_.g_HasMusic == 1) {
                // Cycles 0, 1, 2, 3, 0. The tune stops when entering 2 (SFX only) or 0 (Off).
                m_Set[5] = (m_Set[5] + 1) % 4;
                if (m_Set[5] == 2 || m_Set[5] == 0) {
                    p_StopTune();
                }
            }
            if (bb_.g_HasMusic == 0) {
                m_Set[5] = 1 - m_Set[5];
                if (m_Set[5] < 0 || m_Set[5] > 1) {
                    m_Set[5] = 0;
                }
            }
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        m_o += 1;
        m_x = 100;
        m_y += 40;
        p_SetCol(0, 0, 160, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0, 180, 255, 0.5f);
        }
        m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            m_a = 1;
        }
        p_SetCol(255, 255, 255, 1);
        p_SetSize(2.0f, -3717);
        if (m_Set[6] == 0) {
            p_Text(m_x, m_y, "Throw | Jump", 0, 0, 0);
        }
        if (m_Set[6] == 1) {
            p_Text(m_x, m_y, "Jump | Throw", 0, 0, 0);
        }
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_Set[6] = 1 - m_Set[6];
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        m_o += 1;
        m_x = 100;
        m_y += 40;
        p_SetCol(0, 0, 160, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0, 180, 255, 0.5f);
        }
        m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            m_a = 1;
        }
        p_SetCol(255, 255, 255, 1);
        p_SetSize(2.0f, -3717);
        if (m_Set[7] == 0) {
            p_Text(m_x, m_y, "DPad Left", 0, 0, 0);
        }
        if (m_Set[7] == 1) {
            p_Text(m_x, m_y, "DPad Right", 0, 0, 0);
        }
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_Set[7] = 1 - m_Set[7];
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        m_o += 1;
        m_x = 100;
        m_y += 40;
        p_SetCol(0, 0, 160, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0, 180, 255, 0.5f);
        }
        m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            m_a = 1;
        }
        p_SetCol(255, 255, 255, 1);
        p_SetSize(2.0f, -3717);
        if (m_Set[1] == 0) {
            p_Text(m_x, m_y, "Heavy Glow", 0, 0, 0);
        }
        if (m_Set[1] == 1) {
            p_Text(m_x, m_y, "Normal Glowy", 0, 0, 0);
        }
        if (m_Set[1] == 2) {
            p_Text(m_x, m_y, "Minimal Glow", 0, 0, 0);
        }
        if (m_Set[1] == 3) {
            p_Text(m_x, m_y, "No Glow", 0, 0, 0);
        }
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            m_Set[1] = (m_Set[1] + 1) % 4;
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        // There is no iCade row when g_isOuya is 1, so the last row index m_o depends on the
        // platform.
        if (bb_.g_isOuya == 0) {
            m_o += 1;
            m_x = 100;
            m_y += 40;
            p_SetCol(0, 0, 160, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0, 180, 255, 0.5f);
            }
            m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - ((m_x - 16) * 2), 24);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }
            if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                m_a = 1;
            }
            p_SetCol(255, 255, 255, 1);
            p_SetSize(2.0f, -3717);
            if (bb_.g_iCadeControls == 0) {
                p_Text(m_x, m_y, "iCade : Off", 0, 0, 0);
            }
            if (bb_.g_iCadeControls == 1) {
                p_Text(m_x, m_y, "iCade : On", 0, 0, 0);
            }
            if (m_a != 0 && m_Omdis == 0) {
                bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);
                m_Okdis = 1;
                m_Omdis = 1;
                p_PlaySFX(99, 1, 1, 0);
                // After switching the control scheme, all 20 held-button flags are cleared.
                m_n = 0;
                while (m_n <= 19) {
                    m_but[m_n] = 0;
                    m_n = m_n + 1;
                }
            }
        }
        // The Credits row is left out while paused. m_o then ends one lower, which caps downward
        // navigation.
        if (m_Paused == 0) {
            m_o += 1;
            m_x = (int) (bb_.g_jscrw - 264);
            m_y += 50;
            p_SetCol(0, 0, 160, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0, 180, 255, 0.5f);
            }
            m_a = p_Touch(m_x - 16, m_y - 2, 180, 24);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }
            if (m_OptionsSelect == m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                m_a = 1;
            }
            p_SetCol(255, 255, 255, 1);
            p_SetSize(2.0f, -3717);
            p_Text(m_x, m_y, "Credits", 0, 0, 0);
            if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
                // This switches from the options panel to the credits and leaves both debounce
                // flags clear.
                m_CreditsOn = 1;
                m_Okdis = 0;
                m_Omdis = 0;
                m_OptionsOn = 0;
            }
        }
        // On the back row, keys 15, 10 or 11 also close the panel and save, the same as the cog.
        if (m_Okdis == 0 && (p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0) && m_OptionsSelect == 0) {
            m_Okdis = 1;
            m_OptionsOn = 0;
            p_PlaySFX(99, 1, 1, 0);
            p_Save();
        }
        // Keys 0 or 3 move up and keys 8 or 5 move down. The selection stays within 0..m_o, the
        // last row drawn this frame.
        if (m_Okdis == 0 && (p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0) && m_OptionsSelect > 0) {
            m_OptionsSelect -= 1;
            m_Okdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        if (m_Okdis == 0 && (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(5, 1) != 0) && m_OptionsSelect < m_o) {
            m_OptionsSelect += 1;
            m_Okdis = 1;
            p_PlaySFX(99, 1, 1, 0);
        }
        // The mouse debounce clears only once m_mdAll is 0.
        if (m_mdAll == 0) {
            m_Omdis = 0;
        }
        // The key debounce clears only when none of the listed keys is held, so holding a key acts
        // once per press.
        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
            m_Okdis = 0;
        }
        p_ResetDraw();
        return 0;
    }

    /**
     * Zero-pads the number to three digits: 7 gives "sfx/007.wav" and 42 gives "sfx/042.wav".
     * m_sfx has 100 slots, so t_fs must be 0..99, or the store throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int p_LoadSFX(int t_fs) {
        if (t_fs < 10) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 9 && t_fs < 100) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 99) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");
        }
        return 0;
    }

    /**
     * Creates a blank image in slot t_fi (0..99) and records its size in m_imgd, which holds three
     * ints per slot: width, height, then 1. m_ToTileNum keeps the last slot reserved.
     */
    public final int p_ReserveImg(int t_fi, int t_width, int t_height) {
        // -- Reserve Image
        m_img[t_fi] = null;
        m_img[t_fi] = bb_graphics.g_CreateImage(t_width, t_height, 1, 1);
        m_imgd[t_fi * 3] = t_width;
        m_imgd[(t_fi * 3) + 1] = t_height;
        m_imgd[(t_fi * 3) + 2] = 1;
        m_ToTileNum = t_fi;
        return 0;
    }
}
