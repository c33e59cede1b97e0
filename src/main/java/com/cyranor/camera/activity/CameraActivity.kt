/*
 * Hosts a single CameraPreviewFragment in the layout's fragment container and does nothing else
 * itself.
 */
package com.cyranor.camera.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.CameraActivityBinding
import com.cyranor.camera.fragment.CameraPreviewFragment

/**
 * 拍摄（布局 activity_camera_v2）：承载相机预览与录制 CameraPreviewFragment，台词 id 由 intent 的 "id" 传入。
 */
class CameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CameraActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, CameraPreviewFragment()).commit()
        }
    }
}
