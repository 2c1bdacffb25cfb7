<?php
// Cloud service check of the phone menu (paid service): always unpaid, see cloud_service_rows.
reply_rows(cloud_service_rows(param('icodempresa')));
