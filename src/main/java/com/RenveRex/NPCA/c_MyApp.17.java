package com.RenveRex.NPCA;

/**
 * Main application object: each update reads input, runs the current game mode, draws the
 * on-screen controls and overlays, and also receives HTTP completions.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_KeyPadMouse = 0;
    int m_n = 0;
    String m_URLData = "N/A";
    c_HttpRequest m_get_req = null;
    int m_GotURL = 0;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();
    int m_GameMode = 0;
    float m_J_AX_Level = 0.0f;
    float m_J_AY_Level = 0.0f;
    int m_J_Loader = 0;
    int m_Paused = 0;
    int[] m_but = new int[20];
    int[] m_Set = new int[25];
    int m_f = 0;
    int m_fpsra = 0;
    float m_scaleX = 0.0f;
    float m_scaleY = 0.0f;
    int m_a = 0;
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    int m_lmsu = 0;
    int m_fpsu = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_md = 0;
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_mdel = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    int m_DoPlay = 0;
    float m_BadgesIn = 0.0f;
    int m_d = 0;
    int m_e = 0;
    float m_DPadZ = 0.0f;
    int m_EndofGame = 0;
    int m_CreditsIn = 0;
    int m_OptionsIn = 0;
    int m_DPadX = 0;
    int m_DPadY = 0;
    float m_J_AX = 0.0f;
    float m_J_AY = 0.0f;
    float m_J_AXU = 0.0f;
    float m_J_AYU = 0.0f;

    @Override
    public final int p_OnUpdate() {
        if (bb_.g_isOuya == 0) {
            this.m_but[19] = bb_input.g_KeyHit(416);
        }
        if (bb_.g_isOuya == 1) {
            this.m_but[19] = bb_input.g_JoyHit(14, 0) > 0 ? 1 : 0;
        }
        if (bb_input.g_KeyHit(112) != 0) {
            bb_.g_DebugMode = 1 - bb_.g_DebugMode;
        }
        if (bb_input.g_KeyHit(113) != 0) {
            this.m_ScreenshotMode = 1 - this.m_ScreenshotMode;
        }
        if (bb_input.g_KeyHit(122) != 0) {
            p_FullscreenFlip();
        }
        if (bb_input.g_KeyHit(432) != 0) {
            bb_std_lang.error("");
        }
        bb_asyncevent.g_UpdateAsyncEvents();
        if (bb_.g_HasMusicStream == 1) {
            if (!(this.m_Paused == 0 || this.m_J_MusicPlaying != 1)) {
                bb_audio.g_PauseMusic();
            }
            if (this.m_Paused == 0 && this.m_J_MusicPlaying == 1) {
                bb_audio.g_ResumeMusic();
            }
        }
        if (bb_.g_HasMusic == 1) {
            this.m_MusicPlayer.p_JM_Alive_U(this.m_Paused, (this.m_Set[5] == 1 || this.m_Set[5] == 3) ? 1 : 0);
        }
        // Skipped when no millisecond has passed, which avoids dividing by zero; 16 ms gives 1000
        // / 16 = 62.
        if (bb_app.g_Millisecs() - this.m_lmsu > 0) {
            this.m_fpsu = 1000 / (bb_app.g_Millisecs() - this.m_lmsu);
        }
        // Running average weighting the old value 9 to 1, e.g. (60 * 9 + 62) / 10 = 60 with
        // integer truncation.
        this.m_fpsua = ((this.m_fpsua * 9) + this.m_fpsu) / 10;
        this.m_lmsu = bb_app.g_Millisecs();
        this.m_mwx = this.m_mx;
        this.m_mwy = this.m_my;
        // The horizontal overscan is scaled by height/width, e.g. 16 on a 1920x1080 device gives
        // 9.
        float t_o2 = bb_.g_overscan * (((float) bb_app.g_DeviceHeight()) / ((float) bb_app.g_DeviceWidth()));
        // Device coordinates are converted to screen units by removing the overscan margin and
        // dividing by the scale.
        this.m_mx = (int) ((((float) bb_input.g_MouseX()) - bb_.g_overscan) / this.m_scaleX);
        this.m_my = (int) ((((float) bb_input.g_MouseY()) - t_o2) / this.m_scaleY);
        // On a fresh press the previous position equals the current one, so the first frame of a
        // drag has no movement.
        if (this.m_md == 0 && bb_input.g_MouseDown(0) != 0) {
            this.m_mwx = this.m_mx;
            this.m_mwy = this.m_my;
        }
        this.m_mdAll = bb_input.g_MouseDown(0);
        this.m_mdAll2 = bb_input.g_MouseHit(0);
        this.m_n = 0;
        while (this.m_n <= 9) {
            this.m_td[this.m_n] = 0;
            // Slots not touched are reset to -3717 each frame, so no stale position survives a
            // release.
            this.m_tx[this.m_n] = -3717;
            this.m_ty[this.m_n] = -3717;
            if (bb_input.g_TouchDown(this.m_n) != 0) {
                this.m_td[this.m_n] = 1;
                this.m_tx[this.m_n] = (int) ((((float) bb_input.g_TouchX(this.m_n)) - bb_.g_overscan) / this.m_scaleX);
                this.m_ty[this.m_n] = (int) ((((float) bb_input.g_TouchY(this.m_n)) - t_o2) / this.m_scaleY);
                // Any touch counts as a press for m_mdAll.
                this.m_mdAll = 1;
            }
            this.m_n += 1;
        }
        this.m_md = bb_input.g_MouseDown(0);
        // The mouse lock clears only once nothing is pressed, so a press that was consumed stays
        // ignored until release.
        if (this.m_mdAll == 0) {
            this.m_mdis = 0;
        }
        if (this.m_mdel > 0) {
            this.m_mdel -= 1;
        }
        // On Ouya all pointer state is cleared every frame and input is forced to keypad mode.
        if (bb_.g_isOuya == 1) {
            this.m_md = 0;
            this.m_mdel = 0;
            this.m_mdis = 0;
            this.m_mdAll = 0;
            this.m_KeyPadMouse = 1;
        }
        // The key lock clears only when none of the listed keys is held.
        if (!(p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0 || p_PlayKeyAll(5, 1) != 0 || p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(16, 1) != 0 || p_PlayKeyAll(17, 1) != 0 || p_PlayKeyAll(99, 1) != 0)) {
            this.m_kdis = 0;
        }
        // In the menu, key 99 closes credits or badges (not options) and locks keys and pointer so
        // the same press does not also act on the menu.
        if (!(this.m_kdis != 0 || this.m_mdis != 0 || p_PlayKeyAll(99, 1) == 0 || this.m_GameMode != 1 || (this.m_CreditsOn != 1 && this.m_OptionsOn != 1 && this.m_BadgesOn != 1))) {
            this.m_CreditsOn = 0;
            this.m_BadgesOn = 0;
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        if (this.m_OptionsOn == 1) {
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        // While the loader runs, no game mode is updated.
        if (this.m_J_Loader == 0) {
            int t_mode = this.m_GameMode;
            if (t_mode == 1) {
                p_Menu();
            } else if (t_mode == 2) {
                p_LoadMenu();
                // The menu is loaded once, then the mode becomes 1.
                this.m_GameMode = 1;
            } else if (t_mode == 4) {
                p_OuyaQuit();
            } else if (t_mode == 5) {
                p_WaitStart(0);
            } else if (t_mode == 10) {
                if (this.m_KeyPadMouse == 2) {
                    p_TouchMyButt(0);
                }
                if (this.m_DoPlay > 0 && this.m_Paused == 0) {
                    p_Game();
                }
                if (this.m_DoPlay < 29) {
                    p_LevelCaption();
                }
                p_InGame();
                if (this.m_KeyPadMouse == 2) {
                    p_TouchMyButt(1);
                }
            } else if (t_mode == 11) {
                p_LoadGame();
            }
            if (this.m_GameMode == 10 && this.m_EndofGame > 0) {
                p_GameOver();
            }
            // Modes 1 and 2 also run the game-over routine.
            if (this.m_GameMode == 1 || this.m_GameMode == 2) {
                p_GameOver();
            }
            if (this.m_GameMode == 1 && (this.m_CreditsOn == 1 || this.m_CreditsIn > 0)) {
                p_CreditBox();
            }
            // m_CreditsIn and m_OptionsIn slide between 0 and 30 one step per frame; each box
            // keeps drawing while it slides out.
            if (this.m_CreditsOn == 0 && this.m_CreditsIn > 0) {
                this.m_CreditsIn -= 1;
            }
            if (this.m_CreditsOn == 1 && this.m_CreditsIn < 30) {
                this.m_CreditsIn += 1;
            }
            if (this.m_OptionsOn == 1 || this.m_OptionsIn > 0) {
                p_OptionBox();
            }
            if (this.m_OptionsOn == 0 && this.m_OptionsIn > 0) {
                this.m_OptionsIn -= 1;
            }
            if (this.m_OptionsOn == 1 && this.m_OptionsIn < 30) {
                this.m_OptionsIn += 1;
            }
            if (this.m_BadgesOn == 0 && this.m_BadgesIn > 0.0f) {
                // Eases toward 0 by a sixteenth of the remaining distance each frame, e.g. 100
                // becomes 93.75, and snaps to 0 below 4 so it settles instead of creeping forever.
                this.m_BadgesIn -= (this.m_BadgesIn - 0.0f) / 16.0f;
                if (this.m_BadgesIn < 4.0f) {
                    this.m_BadgesIn = 0.0f;
                }
            }
            float t_fw = bb_.g_jscrw - 140.0f;
            if (this.m_BadgesOn == 1 && this.m_BadgesIn < t_fw) {
                // Same easing toward the target width t_fw, snapping once within 4 of it.
                this.m_BadgesIn -= (this.m_BadgesIn - t_fw) / 16.0f;
                if (bb_math.g_Abs2(this.m_BadgesIn - t_fw) < 4.0f) {
                    this.m_BadgesIn = t_fw;
                }
            }
        }
        if (this.m_J_Loader > 0) {
            p_Loader();
        }
        if (bb_.g_iCadeControls == 1) {
            // iCade: each button sends one letter when pressed (2) and another when released (0)
            do {
                // Characters are read until GetChar returns 0, so every press queued since the
                // last frame is applied; both letter cases are accepted.
                this.m_a = bb_input.g_GetChar();
                if (this.m_a > 0) {
                    String t_key = String.valueOf((char) this.m_a);
                    if (t_key.equals("W") || t_key.equals("w")) {
                        this.m_but[0] = 2;
                    } else if (t_key.equals("E") || t_key.equals("e")) {
                        this.m_but[0] = 0;
                    } else if (t_key.equals("X") || t_key.equals("x")) {
                        this.m_but[8] = 2;
                    } else if (t_key.equals("Z") || t_key.equals("z")) {
                        this.m_but[8] = 0;
                    } else if (t_key.equals("A") || t_key.equals("a")) {
                        this.m_but[3] = 2;
                    } else if (t_key.equals("Q") || t_key.equals("q")) {
                        this.m_but[3] = 0;
                    } else if (t_key.equals("D") || t_key.equals("d")) {
                        this.m_but[5] = 2;
                    } else if (t_key.equals("C") || t_key.equals("c")) {
                        this.m_but[5] = 0;
                    } else if (t_key.equals("Y") || t_key.equals("y")) {
                        this.m_but[13] = 2;
                    } else if (t_key.equals("T") || t_key.equals("t")) {
                        this.m_but[13] = 0;
                    } else if (t_key.equals("U") || t_key.equals("u")) {
                        this.m_but[14] = 2;
                    } else if (t_key.equals("F") || t_key.equals("f")) {
                        this.m_but[14] = 0;
                    } else if (t_key.equals("I") || t_key.equals("i")) {
                        this.m_but[15] = 2;
                    } else if (t_key.equals("M") || t_key.equals("m")) {
                        this.m_but[15] = 0;
                    } else if (t_key.equals("O") || t_key.equals("o")) {
                        this.m_but[16] = 2;
                    } else if (t_key.equals("G") || t_key.equals("g")) {
                        this.m_but[16] = 0;
                    } else if (t_key.equals("H") || t_key.equals("h")) {
                        this.m_but[10] = 2;
                    } else if (t_key.equals("R") || t_key.equals("r")) {
                        this.m_but[10] = 0;
                    } else if (t_key.equals("J") || t_key.equals("j")) {
                        this.m_but[11] = 2;
                    } else if (t_key.equals("N") || t_key.equals("n")) {
                        this.m_but[11] = 0;
                    } else if (t_key.equals("K") || t_key.equals("k")) {
                        this.m_but[12] = 2;
                    } else if (t_key.equals("P") || t_key.equals("p")) {
                        this.m_but[12] = 0;
                    } else if (t_key.equals("L") || t_key.equals("l")) {
                        this.m_but[17] = 2;
                    } else if (t_key.equals("V") || t_key.equals("v")) {
                        this.m_but[17] = 0;
                    }
                }
            } while (this.m_a != 0);
        }
        // A value of 1 is a press from the on-screen pad and lasts one update; iCade presses use 2
        // and stay until their release letter arrives.
        this.m_n = 0;
        while (this.m_n <= 18) {
            if (this.m_but[this.m_n] == 1) {
                this.m_but[this.m_n] = 0;
            }
            this.m_n += 1;
        }
        if (bb_.g_OnScreenControls == 1 && this.m_GameMode > 5 && bb_.g_iCadeControls == 0) {
            // Keeps the pad at least 32 units inside the screen and its scale between 8 and 25,
            // which is 0.8 to 2.5 after dividing by 10.
            if (this.m_Set[10] < 32) {
                this.m_Set[10] = 32;
            }
            if (((float) this.m_Set[10]) > bb_.g_jscrw - 32.0f) {
                this.m_Set[10] = (int) (bb_.g_jscrw - 32.0f);
            }
            if (this.m_Set[11] < 32) {
                this.m_Set[11] = 32;
            }
            if (((float) this.m_Set[11]) > bb_.g_jscrh - 32.0f) {
                this.m_Set[11] = (int) (bb_.g_jscrh - 32.0f);
            }
            if (this.m_Set[12] < 8) {
                this.m_Set[12] = 8;
            }
            if (this.m_Set[12] > 25) {
                this.m_Set[12] = 25;
            }
            this.m_DPadX = this.m_Set[10];
            // m_Set[11] is stored as a distance from the bottom edge.
            this.m_DPadY = (int) (bb_.g_jscrh - ((float) this.m_Set[11]));
            this.m_DPadZ = ((float) this.m_Set[12]) / 10.0f;
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 255.0f, 0.6f);
            p_SetSize(this.m_DPadZ, -3717.0f);
            // Direction buttons sit 32 scaled units from the centre and do nothing while paused.
            if (p_Button(94, ((float) this.m_DPadX) - (32.0f * this.m_DPadZ), (float) this.m_DPadY, 4) != 0 && this.m_Paused == 0) {
                this.m_but[3] = 1;
            }
            if (p_Button(94, (float) this.m_DPadX, ((float) this.m_DPadY) - (32.0f * this.m_DPadZ), 1) != 0 && this.m_Paused == 0) {
                this.m_but[0] = 1;
            }
            if (p_Button(94, (float) this.m_DPadX, ((float) this.m_DPadY) + (32.0f * this.m_DPadZ), 9) != 0 && this.m_Paused == 0) {
                this.m_but[8] = 1;
            }
            if (p_Button(94, ((float) this.m_DPadX) + (32.0f * this.m_DPadZ), (float) this.m_DPadY, 6) != 0 && this.m_Paused == 0) {
                this.m_but[5] = 1;
            }
            p_DrawImg(94, (float) this.m_DPadX, (float) this.m_DPadY, 5.0f);
            if (this.m_Paused > 0) {
                // While paused the pad can be dragged with one finger and scaled with two
                p_SetSize(3.0f, -3717.0f);
                if (p_Button0(94, (float) this.m_DPadX, (float) this.m_DPadY, 0) != 0 && this.m_td[1] == 0) {
                    this.m_Set[10] = this.m_tx[0];
                    this.m_Set[11] = (int) (bb_.g_jscrh - ((float) this.m_ty[0]));
                }
                // Clearing m_e when the second finger lifts makes the next pinch start from a
                // fresh baseline instead of jumping.
                if (this.m_td[1] == 0) {
                    this.m_e = 0;
                    this.m_f = 0;
                }
                if (!(this.m_td[0] == 0 || this.m_td[1] == 0)) {
                    // This yields minus the horizontal gap between the two fingers, divided by 16
                    // with truncation toward zero.
                    this.m_d = this.m_tx[0] - this.m_tx[1];
                    if (this.m_tx[1] < this.m_tx[0]) {
                        this.m_d = this.m_tx[1] - this.m_tx[0];
                    }
                    this.m_d /= 16;
                    if (this.m_e == 1) {
                        // Spreading the fingers enlarges the pad, e.g. a gap growing from 160 to
                        // 192 moves m_d from -10 to -12 and raises m_Set[12] by 2; the first
                        // two-finger frame only records the baseline.
                        this.m_Set[12] = this.m_Set[12] - (this.m_d - this.m_f);
                    }
                    this.m_f = this.m_d;
                    this.m_e = 1;
                }
            }
            p_SetSize(this.m_DPadZ * 1.5f, -3717.0f);
            // Action buttons mirror the pad across the screen width and still respond while
            // paused.
            if (p_Button(94, bb_.g_jscrw - (((float) this.m_DPadX) - (24.0f * this.m_DPadZ)), ((float) this.m_DPadY) - (24.0f * this.m_DPadZ), 0) != 0) {
                this.m_but[10] = 1;
            }
            if (p_Button(94, bb_.g_jscrw - (((float) this.m_DPadX) + (24.0f * this.m_DPadZ)), ((float) this.m_DPadY) + (24.0f * this.m_DPadZ), 0) != 0) {
                this.m_but[11] = 1;
            }
        }
        if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
            p_ResetDraw();
            p_SetSize(1.5f, -3717.0f);
            p_SetCol(255.0f, 255.0f, 255.0f, 0.8f);
            // Tilt is measured relative to the last calibrated level.
            this.m_J_AX = -(this.m_J_AX_Level - bb_input.g_AccelX());
            this.m_J_AY = -(this.m_J_AY_Level - bb_input.g_AccelY());
            // The smoothed value moves a quarter of the way each frame and snaps when within
            // 0.005.
            this.m_J_AXU -= (this.m_J_AXU - this.m_J_AX) / 4.0f;
            this.m_J_AYU -= (this.m_J_AYU - this.m_J_AY) / 4.0f;
            if (bb_math.g_Abs2(this.m_J_AXU - this.m_J_AX) < 0.005f) {
                this.m_J_AXU = this.m_J_AX;
            }
            if (bb_math.g_Abs2(this.m_J_AYU - this.m_J_AY) < 0.005f) {
                this.m_J_AYU = this.m_J_AY;
            }
            // This button stores the current tilt as the new level.
            if (p_Button(97, 24.0f, bb_.g_jscrh - 24.0f, 7) != 0) {
                this.m_J_AX_Level = bb_input.g_AccelX();
                this.m_J_AY_Level = bb_input.g_AccelY();
            }
            p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
            p_SetSize(1.0f, -3717.0f);
            // The indicator dot moves 20 units per unit of tilt from the button centre.
            p_Oval(24.0f + (this.m_J_AXU * 20.0f), (bb_.g_jscrh - 24.0f) + (this.m_J_AYU * 20.0f), 4.0f, 4.0f);
        }
        if (bb_.g_iCadeControls == 1) {
            this.m_J_AX = 0.0f;
            this.m_J_AXU = 0.0f;
            this.m_J_AY = 0.0f;
            this.m_J_AYU = 0.0f;
        }
        if (bb_.g_DebugMode == 1 && this.m_GameMode != 5) {
            p_ResetDraw();
            if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0) {
                // The debug text is moved up when the tilt widget occupies the bottom-left corner.
                p_Text(16.0f, 0.5f * bb_.g_jscrh, String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY), 0.0f, 0.0f, 0);
            }
            if (bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1) {
                p_Text(16.0f, bb_.g_jscrh - 16.0f, String.valueOf(this.m_fpsra) + ":" + String.valueOf(this.m_scaleX) + "," + String.valueOf(this.m_scaleY), 0.0f, 0.0f, 0);
            }
        }
        p_ShowBadges();
        return 0;
    }

    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest t_req) {
        // Only the request stored in m_get_req is handled.
        if (t_req == this.m_get_req) {
            bb_std_lang.print("Http GET complete! " + String.valueOf(t_req.p_Status()));
            this.m_GotURL = 1;
            this.m_URLData = t_req.p_ResponseText();
            // An empty response still sets m_GotURL but leaves g_J_On_Able unchanged.
            if (this.m_URLData.equals("")) {
                return;
            }
            bb_.g_J_On_Able = 1;
        }
    }
}
